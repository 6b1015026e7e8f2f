/*
 * Click listener for the reader report screen that passes each accepted click, with its view, to
 * the activity's onViewClicked. The ButterKnife DebouncingOnClickListener base drops rapid repeat
 * clicks before doClick runs.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddReaderReportClickListener2 extends DebouncingOnClickListener {

    final AddReaderReportActivity_ViewBinding binding;
    final AddReaderReportActivity activity;

    AddReaderReportClickListener2(AddReaderReportActivity_ViewBinding binding, AddReaderReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
