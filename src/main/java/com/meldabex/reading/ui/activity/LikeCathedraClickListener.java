/*
 * Debounced click listener for LikeCathedraActivity: each click that passes the debounce is
 * forwarded, with the clicked view, to the activity's onClick.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LikeCathedraClickListener extends DebouncingOnClickListener {
    final LikeCathedraActivity_ViewBinding binding;
    final LikeCathedraActivity activity;

    LikeCathedraClickListener(LikeCathedraActivity_ViewBinding binding, LikeCathedraActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
