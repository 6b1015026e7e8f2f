/*
 * Shows a one-button dialog saying the login is gone. Dismissing it hands control to
 * LoginRedirectListener, which clears local state and returns to the login screen.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.ui.customdialog.ResultDialog;

public class LoginExpiredPrompt {

    ResultDialog dialog = null;

    public void showLoginExpired(final Context context, User user) {

        // Acts only when no user is given and no dialog is open yet, so repeated calls on one
        // instance show a single dialog.
        if (user == null && dialog == null) {
            dialog = new ResultDialog(context);
            dialog.setDialogTitle(context.getResources().getString(R.string.sorry));
            dialog.setContent(context.getResources().getString(R.string.sorry_info));
            dialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
            dialog.setOnDismissListener(new LoginRedirectListener(this, context));
            dialog.show();
        }
    }

}
