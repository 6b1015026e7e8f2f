/*
 * Counts down fragment.tomorrowRemainingSeconds and writes it into tomorrowMessage with localized
 * hour, minute and second labels. It reposts itself on tomorrowHandler while time remains, then
 * calls refreshSeatData once the count reaches zero.
 */
package com.meldabex.reading.ui.fragment;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.StringUtils;

import java.util.Locale;

// Ticks once per second; refreshes the seat data when the countdown reaches zero.
class SeatCountdownTask implements Runnable {
    final SeatHomeFragment fragment;

    SeatCountdownTask(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The value is decremented before display, so the first run shows one second less than the
        // stored value.
        --this.fragment.tomorrowRemainingSeconds;
        String time = this.fragment.formatDuration(this.fragment.tomorrowRemainingSeconds);
        // Splits on the full-width colon, so formatDuration must return three parts; for example
        // "01：05：30" becomes 01 hours, 05 minutes, 30 seconds.
        String[] arr = time.split("：");
        String displayTime = arr[0] + fragment.getString(R.string.shi) + arr[1] + fragment.getString(R.string.fen) + arr[2] + fragment.getString(R.string.miao);
        // English uses formatTime2 and every other language uses formatTime.
        if ("en".equals(Locale.getDefault().getLanguage())) {
            this.fragment.tomorrowMessage.setText(
                    StringUtils.formatTime2(this.fragment.getContext(), displayTime));
        } else {
            this.fragment.tomorrowMessage.setText(
                    StringUtils.formatTime(this.fragment.getContext(), displayTime));
        }
        // At 0 or below, the task stops reposting and refreshes once.
        if (this.fragment.tomorrowRemainingSeconds > 0L) {
            this.fragment.tomorrowHandler.postDelayed(this, 1000L);
        } else {
            this.fragment.refreshSeatData();
        }
    }
}
