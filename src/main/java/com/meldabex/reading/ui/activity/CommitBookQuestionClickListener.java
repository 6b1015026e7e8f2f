/*
 * Click handler that calls CommitBookQuestionActivity.submitQuestion each time the bound view is
 * tapped.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class CommitBookQuestionClickListener implements View.OnClickListener {

    final CommitBookQuestionActivity activity;

    CommitBookQuestionClickListener(CommitBookQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitQuestion();
    }
}
