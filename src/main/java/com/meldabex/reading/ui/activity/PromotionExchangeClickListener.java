/*
 * Opens ExchangeActivity with exchangeType 0 for a result, under the same request code 22 that
 * PromotionAliNumClickListener uses. It then dismisses PromotionMoneyActivity's exchangeDialog.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

class PromotionExchangeClickListener implements View.OnClickListener {
    final PromotionMoneyActivity activity;

    PromotionExchangeClickListener(PromotionMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, ExchangeActivity.class);
        i.putExtra("exchangeType", 0);
        activity.startActivityForResult(i, 22);
        activity.exchangeDialog.dismiss();
    }
}
