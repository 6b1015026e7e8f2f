/*
 * Closes the activity's result dialog and then asks for the activity's permissions; Android
 * reports the answer to the activity's permission result handler with request code 609.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.app.ActivityCompat;
import android.view.View;

class MainShareClickListener implements View.OnClickListener {
  final MainActivity activity;

  MainShareClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.resultDialog.dismiss();

    ActivityCompat.requestPermissions(activity, activity.permissions, 609);
  }
}
