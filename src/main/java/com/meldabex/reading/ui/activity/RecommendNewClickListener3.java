/*
 * A Butter Knife click listener that hands each click accepted by DebouncingOnClickListener to
 * RecommendNewActivity.doClick, along with the clicked view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendNewClickListener3 extends DebouncingOnClickListener {
    final RecommendNewActivity_ViewBinding binding;
    final RecommendNewActivity activity;
    RecommendNewClickListener3(RecommendNewActivity_ViewBinding recommendNewActivity_ViewBinding, RecommendNewActivity recommendNewActivity) {
        super();
        binding = recommendNewActivity_ViewBinding;
        activity = recommendNewActivity;
    }

    @Override
    public void doClick(View view) {
        activity.doClick(view);
    }
}
