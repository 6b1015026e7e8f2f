/*
 * Once the PromotionPhoneCountdownThread countdown ends, this restores the plain get_phone_code
 * label on the activity's textAgain view and makes the view clickable again.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;

class CountdownResetRunnable implements Runnable {

    final PromotionPhoneCountdownThread owner;

    CountdownResetRunnable(PromotionPhoneCountdownThread promotionPhoneCountdownThread) {
        this.owner = promotionPhoneCountdownThread;
    }

    @Override
    public void run() {
        owner.activity.textAgain.setText(owner.activity.getResources().getString(R.string.get_phone_code

        ));
        owner.activity.textAgain.setEnabled(true);

    }
}
