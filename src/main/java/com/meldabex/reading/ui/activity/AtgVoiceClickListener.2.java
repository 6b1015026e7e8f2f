/*
 * Relays clicks on views bound by ATGVoiceActivity_ViewBinding to ATGVoiceActivity.onViewClicked.
 * The ButterKnife debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AtgVoiceClickListener extends DebouncingOnClickListener {
    final ATGVoiceActivity_ViewBinding binding;
    final ATGVoiceActivity activity;

    AtgVoiceClickListener(ATGVoiceActivity_ViewBinding binding, ATGVoiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
