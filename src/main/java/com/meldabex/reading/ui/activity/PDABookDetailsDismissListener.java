/*
 * Click handler that dismisses PDABookDetailsActivity's customDialog and then calls the activity's
 * requestDetails.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class PDABookDetailsDismissListener implements View.OnClickListener {

    final PDABookDetailsActivity activity;

    PDABookDetailsDismissListener(PDABookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.customDialog.dismiss();
        activity.requestDetails();
    }
}
