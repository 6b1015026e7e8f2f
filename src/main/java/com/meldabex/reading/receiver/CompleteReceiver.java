/*
 * Reacts to DownloadManager broadcasts. Notification clicks do nothing. A finished download whose
 * id matches the one saved under "update" in share_preferences_app triggers a toast and launches
 * the package installer on the downloaded file. The id must be saved before the download
 * completes, or the match fails and nothing happens.
 */
package com.meldabex.reading.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.ToastUtils;

public class CompleteReceiver extends BroadcastReceiver {
    private DownloadManager downloadManager;



    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
            // 下载点击事件

        } else if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {

            // 下载完成

            long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

            SharedPreferences sharedPreferences = context.getSharedPreferences("share_preferences_app", Context.MODE_PRIVATE);
            // The defaults differ (-1 here, 0 for the extra), so a missing saved id never matches
            // a missing extra.
            long downLoadId = sharedPreferences.getLong("update", -1);
            downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (downLoadId == downId) {

                ToastUtils.showToast(context, context.getString(R.string.xia_zai_wan_cheng));

                //下载下来之后处理安装
                Uri uri = downloadManager.getUriForDownloadedFile(downId);
                // Returns silently when DownloadManager gives no URI for the id, which happens
                // when the download did not succeed.
                if (uri == null) {
                    return;
                }

                Intent install = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK is required because a receiver's context is not an Activity.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(uri,
                        "application/vnd.android.package-archive");
                context.startActivity(install);
            }
        }
    }
}
