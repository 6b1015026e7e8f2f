/*
 * Checks the server for a newer build and offers it in a dialog, downloading the APK through the
 * system DownloadManager. upDate fetches UpdateInfo asynchronously and calls showUpDateDialog only
 * when the server version code is above the installed one and that exact version was not dismissed
 * before. Comparing the installed version with minVersionCode makes the update optional or forced,
 * and both button listeners repeat that comparison. The download id is saved in the
 * share_preferences_app preferences file under the key update.
 */
package com.meldabex.reading.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.UpdateInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.network.SystemApiClient;
import com.meldabex.reading.ui.customdialog.CustomDialog;

public class UpdateUtil {

    public static final String SHARED_PREFERENCES_APP_DOWNLOAD = "share_preferences_app";
    public static final String SHARED_PREFERENCES_UPDATE = "update";

    private boolean checkIsAndroidO(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = lacksPermission("android.permission.REQUEST_INSTALL_PACKAGES", context);
            if (b) {
                return true;
            }
        }
        return true;
    }

    /**
     * Returns the installed versionCode, or 0 if the package lookup throws, in which case any
     * server version counts as newer.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = pi.versionName;
            versionCode = pi.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }


    public static void showUpDateDialog(Activity context, UpdateInfo updateInfo) {
        // The permission request is asynchronous and its answer is not awaited, so the dialog is
        // built and shown whatever the user chooses.
        int requestCode = 100;
        String[] permissions = {
                "android.permission.REQUEST_INSTALL_PACKAGES"
        };
        ActivityCompat.requestPermissions(context, permissions, requestCode);

        CustomDialog upDateDialog = new CustomDialog(context);
        final int versionCode = getAppVersionCode(context);
        final int newVersionCode = updateInfo.getVersionCode();
        boolean isCancelable = true;
        // Forced when the installed version is below the minimum: installed 5 with min 6 gives a
        // non-cancelable dialog, while installed 6 with min 6 gives a cancelable one.
        if (versionCode >= updateInfo.getMinVersionCode()) {
            isCancelable = true;
        } else {
            isCancelable = false;
        }
        upDateDialog.setCancelable(isCancelable);
        upDateDialog.setDialogTitle(R.string.fan_xian_xin_ban_ben);
        upDateDialog.setContentTextGravity(Gravity.LEFT);
        if (!TextUtils.isEmpty(updateInfo.getUpdateContent())) {
            upDateDialog.setContent(Html.fromHtml(updateInfo.getUpdateContent()));
        }
        upDateDialog.setConfirmButtonText(R.string.xian_zai);
        upDateDialog.setCancelButtonText(context.getResources().getString(R.string.ssdk_oks_cancel));

        upDateDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In a forced update, cancelling ends the process. Otherwise false is stored under
                // "versionCode" plus the new code (e.g. versionCode12), which upDate reads to skip
                // that version later.
                if (versionCode < updateInfo.getMinVersionCode()) {
                    System.exit(0);
                } else {
                    SPUtils.put(context, ("versionCode" + newVersionCode), false);
                    upDateDialog.dismiss();
                }
            }
        });

        upDateDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network nothing is enqueued and the dialog stays open.
                if (!NetworkUtil.isNetworkAvailable(context.getApplicationContext())) {
                    ToastUtils.showToast(context, context.getString(R.string.wang_luo_zan_bu_ke_yong));
                    return;
                }
                //创建下载任务
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse(updateInfo.getDownloadurl());
                DownloadManager.Request request = new DownloadManager.Request(uri);

                //在下载界面中显示
                request.setVisibleInDownloadsUi(true);

                //设置类型
                request.setMimeType("application/vnd.android.package-archive");
                // Fixed file name in the public Downloads directory.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "shuwo.apk");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

                // The id returned by enqueue identifies this download in DownloadManager.
                long myDownId = downloadManager.enqueue(request);
                //把任务id存到sharepreference中
                SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCES_APP_DOWNLOAD, Context.MODE_PRIVATE).edit();
                editor.putLong(SHARED_PREFERENCES_UPDATE, myDownId);
                editor.apply();
                // For a forced update the dialog stays open, and its confirm button now only
                // repeats the toast, so no second download can be started from it.
                if (versionCode < updateInfo.getMinVersionCode()) {
                    ToastUtils.showToast(context, context.getString(R.string.ren_wu_xia_zai_zhong));

                    upDateDialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showToast(context, context.getString(R.string.ren_wu_xia_zai_zhong));
                        }
                    });
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.ren_wu_xia_zai_zhong));
                    upDateDialog.dismiss();
                }
            }
        });
        upDateDialog.show();
    }

    /**
     * Both the network call and the version check run asynchronously, so upDate returns before any
     * dialog appears.
     */
    public static void upDate(final Activity context) {
        SystemApiClient systemApiClient = new SystemApiClient(context);
        systemApiClient.getUpdateInfo(new HttpCallback<Result<UpdateInfo>>() {
            @Override
            public void onSuccess(Result<UpdateInfo> data, Response<Result<UpdateInfo>> res) {
                int code = getAppVersionCode(context);
                UpdateInfo info = data.getData();
                // A response with no data shows nothing.
                if (info == null) {
                    return;
                }
                int versionCode = info.getVersionCode();

                String key = "versionCode" + versionCode;
                // Defaults to true, so any version never dismissed qualifies.
                boolean is = (boolean) SPUtils.get(context, key, true);

                // Installed 10 with server 12 and the flag still true shows the dialog; a server
                // code of 10 or lower shows nothing.
                if (versionCode > code && is) {
                    showUpDateDialog(context, info);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Result<UpdateInfo>> res) {
                // Failures are only logged, and the user sees nothing.
                Log.e("HttpException", e.toString());
            }
        });

    }

    /**
     * True when the permission is currently denied.
     */
    public boolean lacksPermission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

}
