/*
 * A second debounced click listener for PDABookListActivity. Like the first, it passes the clicked
 * view to onViewClicked, so one handler serves each view it is attached to.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PdaBookListSecondClickListener extends DebouncingOnClickListener {
   final PDABookListActivity_ViewBinding binding;
   final PDABookListActivity activity;

   PdaBookListSecondClickListener(PDABookListActivity_ViewBinding binding, PDABookListActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
