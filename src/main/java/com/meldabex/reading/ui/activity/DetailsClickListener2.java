/*
 * Debounced click listener that forwards each accepted click to DetailsActivity.onClick; the
 * binding is only stored, and rapid repeat clicks are suppressed.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsClickListener2 extends DebouncingOnClickListener {
    final DetailsActivity_ViewBinding binding;
    final DetailsActivity activity;
  DetailsClickListener2 (DetailsActivity_ViewBinding binding, DetailsActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
