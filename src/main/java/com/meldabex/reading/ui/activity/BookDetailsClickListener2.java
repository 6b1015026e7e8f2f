/*
 * Forwards debounced clicks from a view bound in BookDetailsActivity_ViewBinding to
 * BookDetailsActivity.onClick; DebouncingOnClickListener drops clicks that follow too closely on
 * one another.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookDetailsClickListener2 extends DebouncingOnClickListener {
    final BookDetailsActivity_ViewBinding binding;
    final BookDetailsActivity activity;
    BookDetailsClickListener2(BookDetailsActivity_ViewBinding binding, BookDetailsActivity activity) { this.binding = binding; this.activity = activity; }
    @Override
    public void doClick(View view) { activity.onClick(view); }
}
