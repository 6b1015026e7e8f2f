/*
 * Second debouncing listener for QAListActivity; it sends its view to the same onViewClicked
 * method, which tells clicks apart by the view passed in.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QAListClickListener2 extends DebouncingOnClickListener {
    final QAListActivity_ViewBinding binding;
    final QAListActivity activity;

    QAListClickListener2(QAListActivity_ViewBinding binding, QAListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
