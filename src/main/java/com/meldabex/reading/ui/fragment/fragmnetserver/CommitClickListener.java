/*
 * The debouncing base class suppresses rapid repeat clicks. doClick forwards the surviving
 * commit-button click to ChooseSeatActivity.onClick.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitClickListener extends DebouncingOnClickListener {
    final ChooseSeatActivity_ViewBinding binding;
    final ChooseSeatActivity activity;

    CommitClickListener(ChooseSeatActivity_ViewBinding chooseSeatActivity_Binding, ChooseSeatActivity chooseSeatActivity) {
        this.binding = chooseSeatActivity_Binding;
        this.activity = chooseSeatActivity;
    }

    public void doClick(View view) {
        activity.onClick(view);
    }
}
