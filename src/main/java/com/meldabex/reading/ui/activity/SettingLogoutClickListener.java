/*
 * Logs the user out from SettingActivity: it closes the dialog, empties the application cache and
 * the SPUtils store, removes the collected activities and opens LoginActivity.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.SPUtils;

class SettingLogoutClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final CustomDialog dialog;

    SettingLogoutClickListener(SettingActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent();
        // Both the in-memory cache and the SPUtils store are cleared before LoginActivity starts,
        // so the login screen begins without the previous user's saved data.
        MainApplication.getInstance().cache.clear();
        SPUtils.clear(activity.getActivity());
        intent.setClass(activity.getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The existing activities are removed through ActivityCollector before the login screen
        // starts, with FLAG_ACTIVITY_CLEAR_TOP set on the intent.
        ActivityCollector.removeAllActivity();
        activity.startActivity(intent);
    }
}
