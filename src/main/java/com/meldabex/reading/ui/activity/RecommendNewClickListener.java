/*
 * Submits the recommended book on click by calling the activity's submitBook, whatever view was
 * clicked.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class RecommendNewClickListener implements View.OnClickListener {
    final RecommendNewActivity activity;
    RecommendNewClickListener(RecommendNewActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) { activity.submitBook(); }
}
