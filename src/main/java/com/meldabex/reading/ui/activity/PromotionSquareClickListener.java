/*
 * Opens SquareActivity from the promotion money screen when the bound view is clicked, with no
 * extras in the intent.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

class PromotionSquareClickListener implements View.OnClickListener {
    final PromotionMoneyActivity activity;

    PromotionSquareClickListener(PromotionMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent goToActivity = new Intent(activity, SquareActivity.class);
        activity.startActivity(goToActivity);
    }
}
