/*
 * Routes debounced clicks from views set up by AddressEditActivity_ViewBinding to
 * AddressEditActivity.OnClick, holding both objects in final fields.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressEditClickListener2 extends DebouncingOnClickListener {
    final AddressEditActivity_ViewBinding binding;
    final AddressEditActivity activity;

    AddressEditClickListener2(AddressEditActivity_ViewBinding binding, AddressEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over unchanged so OnClick can tell which control fired.
        activity.OnClick(view);
    }
}
