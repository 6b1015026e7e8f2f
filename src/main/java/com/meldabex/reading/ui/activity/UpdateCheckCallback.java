/*
 * Compares the server's update info with the installed app's version code. A higher server
 * versionCode opens the update dialog; an equal or lower one shows an already-latest toast. The
 * progress dialog, if present, is dismissed first on both success and failure.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.UpdateInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.UpdateUtil;

/**
 * 版本更新监测回调
 */
class UpdateCheckCallback implements HttpCallback<Result<UpdateInfo>> {

    final VersionActivity activity;

    UpdateCheckCallback(VersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<UpdateInfo> result, Response<Result<UpdateInfo>> response) {
        int versionCode = UpdateUtil.getAppVersionCode(activity.getApplicationContext());
        UpdateInfo updateInfo = result.getData();
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // Null data ends quietly after the progress dialog closes, with neither the update dialog
        // nor a toast.
        if (updateInfo == null) {
            return;
        }
        // For example, server version 12 against installed 11 opens the dialog, while 11 against
        // 11 shows the toast.
        if (updateInfo.getVersionCode() > versionCode) {
            UpdateUtil.showUpDateDialog(activity, updateInfo);
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.dang_qian_yi_zui_xin_ban_ban));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<UpdateInfo>> response) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // On failure, a network-busy toast follows the dialog dismissal.
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_busy));
    }
}
