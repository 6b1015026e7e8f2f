/*
 * Forwards a tap to CommentActivity.submitComment(). It holds no state besides the activity, so
 * one instance serves any number of taps.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

/**
 * Right button of the comment title: submits the comment.
 */
class CommentClickListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitComment();
    }
}
