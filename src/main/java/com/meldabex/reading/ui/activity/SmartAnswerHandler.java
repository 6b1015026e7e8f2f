package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;

class SmartAnswerHandler extends Handler {
    final SmartAnswerActivity activity;
    SmartAnswerHandler(SmartAnswerActivity activity) { this.activity = activity; }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message scrolls the list to its last row, whatever the message holds.
        activity.contentListView.setSelection(activity.contentListView.getCount() - 1);
    }
}
