/*
 * Binds OnBorrowActivity's titleWidget field to the layout_title view and clears it on unbind.
 * Because the first unbind nulls the target reference, a second call throws IllegalStateException.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class OnBorrowActivity_ViewBinding implements Unbinder {
    private OnBorrowActivity target;

    public OnBorrowActivity_ViewBinding(OnBorrowActivity target, View source) {
        this.target = target;
        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    }

    @Override
    public void unbind() {
        OnBorrowActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleWidget = null;
    }
}
