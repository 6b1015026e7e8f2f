/*
 * Click listener that forwards each click on its view to submitQuestion on the NewProblemActivity
 * passed in.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class NewProblemClickListener implements View.OnClickListener {
    final NewProblemActivity activity;

    NewProblemClickListener(NewProblemActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.submitQuestion();
    }
}
