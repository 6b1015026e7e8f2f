/*
 * When the login dialog is cancelled, aborts any pending login request and restores the login
 * button.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.ui.customdialog.CancelDialogListener;

class LoginCancelListener implements CancelDialogListener {
    final LoginActivity activity;

    LoginCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Null when no request was started; the check keeps cancel from throwing.
        if (activity.loginRequest != null) {
            activity.loginRequest.cancel(); //取消登录请求
        }
        activity.mLogin.setEnabled(true);
        // Puts back the label held in loginButtonText, after re-enabling the button, so another
        // login can be started.
        activity.mLogin.setText(activity.loginButtonText);
    }
}
