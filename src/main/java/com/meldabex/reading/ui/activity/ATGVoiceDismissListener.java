/*
 * Closes the activity's dialog when the attached view is clicked, reading the dialog field at
 * click time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

// 对话框关闭点击监听
class ATGVoiceDismissListener implements View.OnClickListener {
    final ATGVoiceActivity activity;

    ATGVoiceDismissListener(ATGVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
