/*
 * A second debounced listener that sends clicks to the same activity's onClick.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListenerTwo extends DebouncingOnClickListener {
    final ChooseSeatBranchActivity_ViewBinding binding;
    final ChooseSeatBranchActivity activity;
    /**
     * Same wiring as the first listener: the binding and activity are stored once.
     */
    ActivityClickListenerTwo(ChooseSeatBranchActivity_ViewBinding binding, ChooseSeatBranchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides what to do from the view it is given.
        activity.onClick(view);
    }
}
