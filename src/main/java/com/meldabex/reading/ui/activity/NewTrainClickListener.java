/*
 * Butter Knife click adapter that hands each debounced click on a bound new-train view to
 * NewTrainActivity.onClick, passing the clicked view so that method can tell views apart.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewTrainClickListener extends DebouncingOnClickListener {
    final NewTrainActivity_ViewBinding binding;
    final NewTrainActivity target;

    NewTrainClickListener(NewTrainActivity_ViewBinding newTrainActivity_ViewBinding, NewTrainActivity newTrainActivity) {
        this.binding = newTrainActivity_ViewBinding;
        this.target = newTrainActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onClick(paramView);
    }
}
