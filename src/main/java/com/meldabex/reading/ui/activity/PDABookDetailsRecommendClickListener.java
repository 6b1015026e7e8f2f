/*
 * Click handler reached through a PDAPurchaseCallback. It sets the activity's textDetails to the
 * recommended_purchase text, makes it unclickable and gives it the no_clickable background. It
 * then dismisses resultDialog, but only when that field is set.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.R;

class PDABookDetailsRecommendClickListener implements View.OnClickListener {

    final PDAPurchaseCallback holder;

    PDABookDetailsRecommendClickListener(PDAPurchaseCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.textDetails.setText(holder.activity.getResources().getString(R.string.recommended_purchase));
        holder.activity.textDetails.setClickable(false);
        holder.activity.textDetails.setBackground(holder.activity.getResources().getDrawable(R.drawable.no_clickable));
        if (holder.activity.resultDialog != null)
            holder.activity.resultDialog.dismiss();
    }
}
