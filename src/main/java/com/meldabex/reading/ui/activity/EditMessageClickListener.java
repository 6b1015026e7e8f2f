/*
 * Click listener that passes each debounced click on to EditMessageActivity.OnClick with the
 * clicked view; the binding reference is stored but never read here.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditMessageClickListener extends DebouncingOnClickListener {

    final EditMessageActivity_ViewBinding binding;
    final EditMessageActivity activity;

    EditMessageClickListener(EditMessageActivity_ViewBinding binding, EditMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
