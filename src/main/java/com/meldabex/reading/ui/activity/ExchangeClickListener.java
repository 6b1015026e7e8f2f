/*
 * Any click opens PromotionMoneyListActivity from the exchange activity, whatever view was
 * pressed, and passes no extras.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

class ExchangeClickListener implements View.OnClickListener {
  final ExchangeActivity exchangeActivity;

  ExchangeClickListener(ExchangeActivity activity) {
    exchangeActivity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(exchangeActivity, PromotionMoneyListActivity.class);
    exchangeActivity.startActivity(intent);
  }
}
