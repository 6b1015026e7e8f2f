/*
 * Runnable that re-posts itself on RecordingActivity's delayHandler every 1000 ms while firstTime
 * is false. Each tick adds 1000 ms to lastTime and shows the formatted time next to the
 * end-recording text.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.TimeUtils;

/**
 * 录音计时：未停止时每秒累加时长并刷新结束录音按钮上的时间
 */
class RecordingTimerTask implements Runnable {
  final RecordingActivity activity;

  RecordingTimerTask(RecordingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Once firstTime is true the task does not post itself again, so the chain of ticks stops.
    if (!this.activity.firstTime) {
      this.activity.lastTime = this.activity.lastTime + 1000;
      this.activity.btnSelfStudyRanking.setText(TimeUtils.getFormatHMS(this.activity.lastTime) + "   " + this.activity.getString(R.string.jie_shu_lu_yin));
      this.activity.delayHandler.postDelayed(this, 1000);
    }
  }
}
