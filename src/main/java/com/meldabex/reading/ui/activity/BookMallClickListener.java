/*
 * Forwards each click on a bound view of the book mall screen to BookMallActivity.onClick, after
 * ButterKnife's DebouncingOnClickListener has dropped repeat clicks that arrive in quick
 * succession.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookMallClickListener extends DebouncingOnClickListener {
    /**
     * Stored by the constructor but never read here; doClick uses only the activity.
     */
    final BookMallActivity_ViewBinding binding;
    final BookMallActivity activity;

    BookMallClickListener(BookMallActivity_ViewBinding binding, BookMallActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
