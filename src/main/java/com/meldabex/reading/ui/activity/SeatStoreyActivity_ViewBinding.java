/*
 * Binds SeatStoreyActivity's title widget to the layout_title view, throwing if it is missing, and
 * nulls it on unbind. Unbinding a second time throws, because the target reference was already
 * cleared.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class SeatStoreyActivity_ViewBinding implements Unbinder {
    private SeatStoreyActivity target;

    public SeatStoreyActivity_ViewBinding(SeatStoreyActivity target, View source) {
        this.target = target;

        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    }

    @Override
    public void unbind() {
        SeatStoreyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleWidget = null;
    }
}
