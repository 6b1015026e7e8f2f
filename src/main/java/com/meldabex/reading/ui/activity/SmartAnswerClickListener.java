/*
 * Opens ConsultationActivity on click, whatever view was tapped; the Intent carries no extras.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

class SmartAnswerClickListener implements View.OnClickListener {
    final SmartAnswerActivity activity;
    SmartAnswerClickListener(SmartAnswerActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ConsultationActivity.class);
        activity.startActivity(intent);
    }
}
