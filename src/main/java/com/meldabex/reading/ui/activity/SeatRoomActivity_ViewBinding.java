/*
 * Binds SeatRoomActivity's title widget from layout_title, throwing if the layout has no such
 * view, and clears the field again on unbind. Calling unbind twice throws, since the first call
 * nulls the target.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class SeatRoomActivity_ViewBinding implements Unbinder {
    private SeatRoomActivity target;

    public SeatRoomActivity_ViewBinding(SeatRoomActivity target, View source) {
        this.target = target;

        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    }

    @Override
    public void unbind() {
        SeatRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleWidget = null;
    }
}
