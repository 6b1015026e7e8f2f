package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks from views bound by RepairInfoActivity_ViewBinding to
 * RepairInfoActivity.onViewClicked. The clicked view is not passed on, because that method takes
 * no argument.
 */
class RepairInfoClickListener extends DebouncingOnClickListener {
    final RepairInfoActivity_ViewBinding binding;
    final RepairInfoActivity activity;

    RepairInfoClickListener(RepairInfoActivity_ViewBinding binding, RepairInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
