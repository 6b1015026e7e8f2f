/*
 * Receives item clicks from the question list of QAListActivity and compares the clicked position
 * with the adapter's count; neither outcome changes any state.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class QAListItemClickListener implements AdapterView.OnItemClickListener {
   final QAListActivity activity;

   QAListItemClickListener(QAListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      if(position >= this.activity.adapter.getCount()) {
      }

   }
}
