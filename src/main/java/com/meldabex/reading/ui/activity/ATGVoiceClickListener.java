/*
 * Forwards a click to ATGVoiceActivity.onViewClicked with the clicked view; the ButterKnife
 * DebouncingOnClickListener base drops further clicks that arrive before the current one has
 * finished and clicks are enabled again.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ATGVoiceClickListener extends DebouncingOnClickListener {
    final ATGVoiceActivity_ViewBinding binding;
    final ATGVoiceActivity activity;

    ATGVoiceClickListener(ATGVoiceActivity_ViewBinding binding, ATGVoiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
