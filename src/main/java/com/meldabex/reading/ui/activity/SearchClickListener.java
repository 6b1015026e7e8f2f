/*
 * Delivers debounced clicks to the search activity's OnClick, which handles the search screen's
 * buttons by checking which view was clicked.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final SearchActivity activity;
  final SearchActivity_ViewBinding binding;

  SearchClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.OnClick(view);
  }
}
