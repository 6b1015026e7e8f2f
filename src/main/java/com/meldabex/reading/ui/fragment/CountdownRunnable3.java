/*
 * Runs a one-second countdown on the seat home fragment. Each run decrements the fragment's shared
 * remainingSeconds and rewrites todayMessage with the time left. It reposts itself on todayHandler
 * until the count reaches zero, then asks the fragment to refresh its seat data.
 */
package com.meldabex.reading.ui.fragment;

import android.text.SpannableStringBuilder;
import android.util.Log;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.StringUtils;

import java.util.Locale;

/**
 * 倒计时显示
 */
class CountdownRunnable3 implements Runnable {
    final SeatHomeFragment fragment;

    CountdownRunnable3(SeatHomeFragment seatHomeFragment) {
        this.fragment = seatHomeFragment;
    }

    public void run() {
        // The decrement comes before formatting, so the first run already shows one second less
        // than the value the fragment stored.
        this.fragment.remainingSeconds--;
        String str = this.fragment.formatDuration(Long.valueOf(this.fragment.remainingSeconds));
        String fen = this.fragment.getString(R.string.fen);
        String miao = this.fragment.getString(R.string.miao);
        String shi = this.fragment.getString(R.string.shi);
        // The formatted duration is split on the full-width colon '：' into hours, minutes and
        // seconds, and leading zero units are dropped. For example, "00：05：09" becomes
        // "05"+fen+"09"+miao, and "00：00：09" becomes "09"+miao alone.
        String[] strArr = str.split("：");
        if ("00".equals(strArr[0])) {
            str = "00".equals(strArr[1]) ? strArr[2] + miao : strArr[1] + fen + strArr[2] + miao;
        } else {
            str = strArr[0] + shi + strArr[1] + fen + strArr[2] + miao;
        }
        if ("en".equals(Locale.getDefault().getLanguage())) {
            this.fragment.todayMessage.setText(StringUtils.formatTime2(this.fragment.getContext(), str));
        } else {
            this.fragment.todayMessage.setText(StringUtils.formatTime(this.fragment.getContext(), str));
        }
        // The runnable reposts only while time remains. At zero the chain stops and
        // refreshSeatData runs instead.
        if (this.fragment.remainingSeconds > 0) {
            this.fragment.todayHandler.postDelayed(this, 1000L);
        } else {
            this.fragment.refreshSeatData();
        }
        Log.e("time ", "time  =" + this.fragment.remainingSeconds);
    }
}
