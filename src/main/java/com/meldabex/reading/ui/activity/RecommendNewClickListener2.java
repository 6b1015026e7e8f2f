/*
 * Debounced click listener from the recommendation screen's binding that passes each click to the
 * activity's doClick method.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendNewClickListener2 extends DebouncingOnClickListener {

    final RecommendNewActivity_ViewBinding binding;

    final RecommendNewActivity activity;

    RecommendNewClickListener2(RecommendNewActivity_ViewBinding binding, RecommendNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.doClick(view);
    }
}
