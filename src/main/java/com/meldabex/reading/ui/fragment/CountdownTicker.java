/*
 * Each run decrements the fragment's startCountdownSeconds, shows the formatted value on the
 * reservations button and posts itself again one second later while time remains; at zero it
 * refreshes the page instead.
 */
package com.meldabex.reading.ui.fragment;

class CountdownTicker implements Runnable {
  final StudySeatHomeFragment fragment;

  CountdownTicker(StudySeatHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.startCountdownSeconds--;
    String seconds = fragment.seatPresenter.formatDuration(fragment.startCountdownSeconds);
    if(fragment.startCountdownSeconds >= 0) {
      fragment.reservationsButton.setText(seconds);
    }

    if (fragment.startCountdownSeconds > 0) {
      fragment.timerHandler.postDelayed(this,1000);
    } else {
      fragment.refreshPage();
    }
  }
}
