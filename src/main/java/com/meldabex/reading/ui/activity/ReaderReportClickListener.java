/*
 * Debounced click listener for ReaderReportingActivity. Each accepted click calls onViewClicked,
 * which takes no view, so every view wired to this listener triggers the same action.
 * DebouncingOnClickListener drops taps that follow too closely.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReaderReportClickListener extends DebouncingOnClickListener {

    final ReaderReportingActivity_ViewBinding binding;
    final ReaderReportingActivity activity;

    ReaderReportClickListener(ReaderReportingActivity_ViewBinding binding, ReaderReportingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
