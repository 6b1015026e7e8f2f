/*
 * Forwards debounced clicks from views bound in SearchQAListActivity_ViewBinding to
 * SearchQAListActivity.onViewClicked; clicks arriving too close together are dropped.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchQaClickListener extends DebouncingOnClickListener {
    final SearchQAListActivity_ViewBinding binding;
    final SearchQAListActivity activity;
    SearchQaClickListener(SearchQAListActivity_ViewBinding binding, SearchQAListActivity activity) { this.binding = binding; this.activity = activity; }
    @Override
    public void doClick(View view) { activity.onViewClicked(view); }
}
