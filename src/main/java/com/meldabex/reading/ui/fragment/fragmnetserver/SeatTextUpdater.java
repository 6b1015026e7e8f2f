/*
 * Posted by javaMethod to run on the main thread. It shows the tapped seat number in textSeatId,
 * putting the hao_1 label before the number when the default language is English and after it
 * otherwise.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.widget.TextView;

import com.meldabex.reading.R;

import java.util.Locale;

class SeatTextUpdater implements Runnable {
    final ChooseSeatActivity.SeatJsBridge bridge;
    final String seatNumber;

    SeatTextUpdater(ChooseSeatActivity.SeatJsBridge seatJsBridge, String str) {
        this.bridge = seatJsBridge;
        this.seatNumber = str;
    }

    public void run() {
        if ("en".equals(Locale.getDefault().getLanguage())) {
            this.bridge.activity.textSeatId.setText(this.bridge.activity.getString(R.string.hao_1) + this.seatNumber);
        } else {
            this.bridge.activity.textSeatId.setText(this.seatNumber + this.bridge.activity.getString(R.string.hao_1));
        }
    }
}
