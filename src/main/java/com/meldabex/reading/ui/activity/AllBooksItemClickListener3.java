/*
 * Sends clicks on views wired by AllBooksActivity_ViewBinding to AllBooksActivity.onViewClicked,
 * passing the view itself. DebouncingOnClickListener drops repeat clicks that arrive too close
 * together.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllBooksItemClickListener3 extends DebouncingOnClickListener {
    final AllBooksActivity_ViewBinding binding;
    final AllBooksActivity activity;

    AllBooksItemClickListener3(AllBooksActivity_ViewBinding binding, AllBooksActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
