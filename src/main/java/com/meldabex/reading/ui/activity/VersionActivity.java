/*
 * About-version screen that shows the app name with its installed version name and offers three
 * actions. It can open CurrentVersionActivity, check for updates, or open the app's store page. An
 * update check shows a progress dialog, stored in progressDialog, then asks SystemApiClient for
 * update information and sends the result to UpdateCheckCallback.
 */
package com.meldabex.reading.ui.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.SystemApiClient;
import com.meldabex.reading.utils.ToastUtils;

public class VersionActivity extends BaseActivity implements View.OnClickListener {
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version;
    }

    private void initViews() {
        TextView versionCode = (TextView) findViewById(R.id.text_version_code);

        // If the package lookup throws, versionName stays empty and the label shows the app name
        // followed by a bare " V".
        String versionName = "";
        try {

            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        versionCode.setText(getString(R.string.app_name) + " V" + versionName);

        findViewById(R.id.version_massage).setOnClickListener(this);
        findViewById(R.id.upload_version).setOnClickListener(this);
        findViewById(R.id.goto_mall).setOnClickListener(this);


    }

    private void fetchVersionInfo() {
        new SystemApiClient(this).getUpdateInfo(new UpdateCheckCallback(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_version:
                progressDialog = ProgressDialog.show(this, "", getString(R.string.huo_qu_ban_ban_xin_xi));
                fetchVersionInfo();
                break;
            case R.id.version_massage:
                startActivity(new Intent(this, CurrentVersionActivity.class));
                break;
            case R.id.goto_mall:
                try {
                    // The market URI is built from the running package's own name, so it targets
                    // this app's store page.
                    Uri market_uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent market_intent = new Intent(
                            Intent.ACTION_VIEW, market_uri);
                    // NEW_TASK starts the store app in its own task.
                    market_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(market_intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(this, getString(R.string.wu_fa_qi_dong_ying_shi));
                }
                break;
        }
    }
}
