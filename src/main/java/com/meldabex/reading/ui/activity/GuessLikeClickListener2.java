/*
 * Forwards debounced clicks from a GuessLikeActivity_ViewBinding view to
 * GuessLikeActivity.onViewClicked, holding the binding and the activity in final fields.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuessLikeClickListener2 extends DebouncingOnClickListener {
    final GuessLikeActivity_ViewBinding binding;
    final GuessLikeActivity activity;

    GuessLikeClickListener2(GuessLikeActivity_ViewBinding binding, GuessLikeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked receives the original view so it can branch on it.
        activity.onViewClicked(view);
    }
}
