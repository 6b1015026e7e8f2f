/*
 * Another debouncing listener for RenBookActivity that sends its view to the same onClick method,
 * which tells clicks apart by the view passed in.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RenBookClickListener2 extends DebouncingOnClickListener {
    final RenBookActivity_ViewBinding binding;
    final RenBookActivity activity;

    RenBookClickListener2(RenBookActivity_ViewBinding binding, RenBookActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
