/*
 * Holds the view binding and the recording activity, and sends each debounced click to the
 * activity's onViewClicked with the same view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordingViewClickListener extends DebouncingOnClickListener {
  final RecordingActivity_ViewBinding binding;
  final RecordingActivity recordingActivity;

  RecordingViewClickListener(RecordingActivity_ViewBinding binding, RecordingActivity activity) {
    this.binding = binding;
    recordingActivity = activity;
  }

  @Override
  public void doClick(View view) {
    recordingActivity.onViewClicked(view);
  }
}
