/*
 * Binds BorrowToActivity's titleWidget to the layout_title view inside the given root view.
 * unbind() clears that field, and a second unbind() throws instead of doing nothing.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class BorrowToActivity_ViewBinding implements Unbinder {
    private BorrowToActivity target;

    public BorrowToActivity_ViewBinding(BorrowToActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if layout_title is missing from the root view or is not a
        // TitleWidget.
        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    }

    @Override
    public void unbind() {
        BorrowToActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleWidget = null;
    }
}
