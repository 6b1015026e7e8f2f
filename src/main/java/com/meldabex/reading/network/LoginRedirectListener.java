/*
 * When the expired-login dialog is dismissed, wipes cached and stored app data, closes every
 * tracked activity and opens LoginActivity.
 */
package com.meldabex.reading.network;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.SPUtils;

class LoginRedirectListener implements DialogInterface.OnDismissListener {
    final LoginExpiredPrompt owner;
    final Context context;

    LoginRedirectListener(LoginExpiredPrompt owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the owner's field lets showLoginExpired open a fresh dialog the next time it is
        // called.
        owner.dialog = null;
        Intent intent = new Intent();
        MainApplication.getInstance().cache.clear();
        SPUtils.clear(context);
        intent.setClass(this.context, LoginActivity.class);
        // CLEAR_TOP drops any activities above an existing LoginActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityCollector.removeAllActivity();
        this.context.startActivity(intent);
    }
}
