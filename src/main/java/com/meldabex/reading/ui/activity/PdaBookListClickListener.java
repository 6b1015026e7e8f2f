/*
 * Routes clicks on a view bound for PDABookListActivity to its onViewClicked, which receives the
 * clicked view. ButterKnife's debouncing base class filters rapid repeated clicks before doClick
 * runs.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PdaBookListClickListener extends DebouncingOnClickListener {
   final PDABookListActivity_ViewBinding binding;
   final PDABookListActivity activity;

   PdaBookListClickListener(PDABookListActivity_ViewBinding binding, PDABookListActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
