/*
 * A Runnable that writes the seat number into ChooseSeatActivity's textSeatId label. It puts the
 * hao_1 string before the id in English locales and after it otherwise.
 */
package com.meldabex.reading.ui.activity;

import android.widget.TextView;

import com.meldabex.reading.R;

import java.util.Locale;

class SeatIdUpdater implements Runnable {
    final ChooseSeatActivity.SeatJsInterface owner;
    final String seatId;

    SeatIdUpdater(ChooseSeatActivity.SeatJsInterface owner, String seatid) {
        this.owner = owner;
        this.seatId = seatid;
    }

    @Override
    public void run() {
        // Only the language code is compared, so any English region, such as en-GB, takes the
        // first branch.
        if ("en".equals(Locale.getDefault().getLanguage())) {
            owner.activity.textSeatId.setText(owner.activity.getString(R.string.hao_1) + seatId);
        } else {
            owner.activity.textSeatId.setText(seatId + owner.activity.getString(R.string.hao_1));
        }
    }
}
