/*
 * Forwards every click on the view it is attached to into the activity's submitReport, with no
 * check of which view was clicked.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class AddReaderReportClickListener implements View.OnClickListener {
   final AddReaderReportActivity activity;

   AddReaderReportClickListener(AddReaderReportActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.submitReport();
   }
}
