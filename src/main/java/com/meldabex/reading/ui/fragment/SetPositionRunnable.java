/*
 * When run, stores the given position as the fragment's pageIndex. ScrollToChildRunnable compares
 * against pageIndex to choose its direction.
 */
package com.meldabex.reading.ui.fragment;

class SetPositionRunnable implements Runnable {
  final StudySeatHomeFragment fragment;
  final int position;


SetPositionRunnable(StudySeatHomeFragment fragment, int position) {
  this.fragment = fragment;
  this.position = position;
}

  @Override
  public void run() {
    this.fragment.pageIndex = position;
  }
}
