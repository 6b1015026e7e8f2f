/*
 * Shows one countdown tick on textAgain as the get_phone_code label followed by the activity's
 * countdownSeconds in brackets, for example "(42)" when 42 seconds remain, and keeps the view
 * disabled.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;

class CountdownTickRunnable2 implements Runnable {

    final PromotionPhoneCountdownThread owner;

    CountdownTickRunnable2(PromotionPhoneCountdownThread promotionPhoneCountdownThread) {
        this.owner = promotionPhoneCountdownThread;
    }

    @Override
    public void run() {
        owner.activity.textAgain.setText(owner.activity.getResources().getString(R.string.get_phone_code

        ) + "(" + owner.activity.countdownSeconds + ")");
        owner.activity.textAgain.setEnabled(false);
    }
}
