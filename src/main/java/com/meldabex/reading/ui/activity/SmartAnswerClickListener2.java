/*
 * Forwards each click on a bound view to SmartAnswerActivity.onClick; the debouncing base class
 * ignores rapid repeat clicks, so a quick burst of taps runs doClick only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartAnswerClickListener2 extends DebouncingOnClickListener {
    final SmartAnswerActivity_ViewBinding binding;
    final SmartAnswerActivity activity;

    SmartAnswerClickListener2(SmartAnswerActivity_ViewBinding binding, SmartAnswerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
