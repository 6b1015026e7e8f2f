/*
 * Opens InputAliNumActivity for a result under request code 22, then dismisses
 * PromotionMoneyActivity's exchangeDialog. The reply returns to that activity's onActivityResult.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

class PromotionAliNumClickListener implements View.OnClickListener {
    final PromotionMoneyActivity activity;

    PromotionAliNumClickListener(PromotionMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, InputAliNumActivity.class);
        activity.startActivityForResult(i, 22);
        activity.exchangeDialog.dismiss();
    }
}
