/*
 * Any click closes the recording activity by calling finish, whatever view was pressed.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class RecordingCloseListener implements View.OnClickListener {
  final RecordingActivity recordingActivity;

  RecordingCloseListener(RecordingActivity activity) {
    recordingActivity = activity;
  }

  @Override
  public void onClick(View v) {
    recordingActivity.finish();
  }
}
