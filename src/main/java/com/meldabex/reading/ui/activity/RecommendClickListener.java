/*
 * Click listener that opens RecommendNewActivity for a result from RecommendActivity.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * Right button of the recommend list title: opens a new recommendation; a RESULT_OK reloads the
 * list.
 */
class RecommendClickListener implements View.OnClickListener {
    final RecommendActivity activity;

    RecommendClickListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uses request code 1, which must match the code RecommendActivity checks in
        // onActivityResult.
        activity.startActivityForResult(new Intent(activity, RecommendNewActivity.class), 1);
    }
}
