/*
 * Forwards each click that passes ButterKnife's debouncing to BookDetailsActivity.onClick, where
 * the activity's own view-id handling decides what to do.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookDetailsClickListener extends DebouncingOnClickListener {
    final BookDetailsActivity_ViewBinding binding;
    final BookDetailsActivity activity;

    BookDetailsClickListener(BookDetailsActivity_ViewBinding bookDetailsActivity_ViewBinding, BookDetailsActivity activity) {
        binding = bookDetailsActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onClick(p0);
    }
}
