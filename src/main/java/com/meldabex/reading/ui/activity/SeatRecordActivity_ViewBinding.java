/*
 * Binds SeatRecordActivity's title widget to layout_title, throwing if the layout lacks that view,
 * and nulls the field on unbind. A second unbind throws, since the first call clears the target.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class SeatRecordActivity_ViewBinding implements Unbinder {
    private SeatRecordActivity target;

    public SeatRecordActivity_ViewBinding(SeatRecordActivity target, View source) {
        this.target = target;

        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    }

    @Override
    public void unbind() {
        SeatRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleWidget = null;
    }
}
