/*
 * Ticks an appointment countdown once per second on the fragment's timerHandler. Each run
 * decrements the fragment's shared appointmentCountdownSeconds, formats it and shows it in
 * countDownText. It then reposts itself while time remains, and calls releaseSeat once the counter
 * reaches zero or below.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.meldabex.reading.R;

class CountdownRunnable implements Runnable {
 final StudySeatHomeFragment fragment;


 CountdownRunnable(StudySeatHomeFragment fragment) {
  this.fragment = fragment;
}

  @Override
  public void run() {
    this.fragment.appointmentCountdownSeconds--;
    String string = this.fragment.seatPresenter.formatDuration(Long.valueOf(this.fragment.appointmentCountdownSeconds));
    String[] split = string.split(" : ");
    // Leading zero units are dropped. If the split gives "00", "05", "09", the text is 05 plus the
    // fen string, then 09 plus the miao string. If the hours part is not "00", all three units
    // appear.
    String string2 = "00".equals(split[0]) ? "00".equals(split[1]) ? split[2] + this.fragment.getString(R.string.miao) : split[1] + this.fragment.getString(R.string.fen) + split[2] + this.fragment.getString(R.string.miao) : split[0] + this.fragment.getString(R.string.shi) + split[1] + this.fragment.getString(R.string.fen) + split[2] + this.fragment.getString(R.string.miao);
    this.fragment.countDownText.setVisibility(View.VISIBLE);
    // A negative counter keeps the previous text, so the display never shows a value below zero.
    if (this.fragment.appointmentCountdownSeconds >= 0L) {
      this.fragment.countDownText.setText(string2);
    }
    // At zero the runnable is not posted again, which stops the loop.
    if (this.fragment.appointmentCountdownSeconds > 0L) {
      this.fragment.timerHandler.postDelayed(this, 1000L);
    } else {
      this.fragment.releaseSeat();
    }
  }
}
