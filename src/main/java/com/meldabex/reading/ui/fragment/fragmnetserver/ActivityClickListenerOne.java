/*
 * Passes each click to the activity's onClick once ButterKnife's DebouncingOnClickListener has
 * filtered out rapid repeat taps.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListenerOne extends DebouncingOnClickListener {
    final ChooseSeatBranchActivity_ViewBinding binding;
    final ChooseSeatBranchActivity activity;
    /**
     * Both references are fixed at construction, so each instance stays tied to one activity.
     */
    ActivityClickListenerOne(ChooseSeatBranchActivity_ViewBinding binding, ChooseSeatBranchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the activity's onClick must branch on which
        // view it is.
        activity.onClick(view);
    }
}
