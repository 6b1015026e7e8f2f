/*
 * Keeps the enter key from reaching etRecordTitle. On the enter key-down, the field loses focus,
 * hides its cursor and becomes unfocusable, and returning true consumes the event.
 */
package com.meldabex.reading.ui.activity;

import android.view.KeyEvent;
import android.view.View;

//防止键盘输入换行符
class RecordingTitleKeyListener implements View.OnKeyListener {

    final RecordingActivity activity;

    RecordingTitleKeyListener(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (KeyEvent.KEYCODE_ENTER == i && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            activity.etRecordTitle.clearFocus();
            activity.etRecordTitle.setCursorVisible(false);
            activity.etRecordTitle.setFocusable(false);
            return true;
        }
        // Every other key, and the enter key-up event, is left to the default handling.
        return false;
    }
}
