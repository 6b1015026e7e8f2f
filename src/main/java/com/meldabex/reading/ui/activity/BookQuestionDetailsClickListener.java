/*
 * Butter Knife debounced click handler that passes each clicked view to
 * BookQuestionDetailsActivity.onClick. Repeat taps are dropped until the main thread has handled
 * the current click.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookQuestionDetailsClickListener extends DebouncingOnClickListener {

    final BookQuestionDetailsActivity_ViewBinding binding;
    final BookQuestionDetailsActivity activity;

    BookQuestionDetailsClickListener(BookQuestionDetailsActivity_ViewBinding binding, BookQuestionDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
