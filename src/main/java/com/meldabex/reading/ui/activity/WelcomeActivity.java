/*
 * Splash screen that decides where the app goes next. onCreate reads a stored image URL and
 * requests ad screens through WelcomeCallback. onResume shows a privacy dialog, whose dismiss
 * listener takes over, or, once privacy is accepted, schedules WelcomeFinishRunnable one second
 * later. The screen is left through jumpToNext, or through openNextPage when the ad image is
 * tapped. Both send users with no login user or no library to LoginActivity after clearing the
 * cache and stored preferences, and send everyone else to MainActivity with the openMessage marker
 * passed on.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mob.MobSDK;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.Screen;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.SystemApiClient;
import com.meldabex.reading.ui.widget.PrivacyDialog;
import com.meldabex.reading.utils.SPUtils;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.image_background)
    ImageView mImageView;
    //跳过广告
    @BindView(R.id.jump_ad)
    TextView mJumpAd;

    String imageUrl;

    /**
     * Created in scheduleJump, so it is null until then.
     */
    private Handler handler;

    private boolean isStarted = false;
    /**
     * Makes tapping the ad open a page only once.
     */
    private boolean isAdClicked = false;
    /**
     * Makes the jump happen only once when the timer, the skip button or other callers all reach
     * jumpToNext.
     */
    private boolean isJumped = false;

    /**
     * While null, taps on the background image are ignored.
     */
    Screen screen;

    private PrivacyDialog privacyDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @OnClick({R.id.image_background, R.id.jump_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_background:
                // Opening the ad needs a screen with a non-empty link and works only once. The
                // pending timed jump is removed so it cannot open a second page.
                if (screen == null) {
                    return;
                }
                String link = screen.getLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                if (isAdClicked) {
                    return;
                }
                isAdClicked = true;
                handler.removeCallbacks(hideRunnable);
                openNextPage(link);
                break;
            case R.id.jump_ad:
                jumpToNext();
                break;
            default:
                return;
        }

        // Reached only for the two bound views; any other id returns before this line.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // An empty string when no image URL was stored.
        imageUrl = (String) SPUtils.get(this, "welcomeImageUrl", "");

        loadAdScreen();

        // Reports granted policy consent to MobSDK on every creation, whatever the isPrivacy flag
        // read in onResume holds.
        MobSDK.submitPolicyGrantResult(true,null);
    }

    /**
     * 跳转到下一个页面（只执行一次）
     */
    final void jumpToNext() {
        // Later calls, such as a timer firing after the skip button, return here without starting
        // another screen.
        if (isJumped) {
            return;
        }
        isJumped = true;

        User u = MainApplication.getInstance().getLoginUser();
        Library l = MainApplication.getInstance().getLibrary();
        if (u == null || l == null) {
            Intent intent = new Intent();
            MainApplication.getInstance().cache.clear();
            // SPUtils.clear wipes all stored values, so isPrivacy is written back at once and the
            // privacy dialog is not shown again on the next launch.
            SPUtils.clear(this);
            SPUtils.put(getAppContext(), "isPrivacy", true);
            intent.setClass(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent i = new Intent(this, MainActivity.class);
            int openMessage = getIntent().getIntExtra("openMessage", 0);
            // Only the exact value 666 is forwarded; an absent extra (0) or any other value is
            // not.
            if (openMessage == 666) {
                i.putExtra("openMessage", 666);
            }
            startActivity(i);
        }

        finish();
    }


    /**
     * 加载广告页面
     */
    private void loadAdScreen() {
        SystemApiClient client = new SystemApiClient(this);
        client.listScreens(new WelcomeCallback(this));
    }

    // 延迟1秒后跳转
    final void scheduleJump() {
        // Each call makes a new Handler and runnable and replaces hideRunnable, so onClick can
        // remove only the latest one. Earlier posts still fire and are absorbed by the isJumped
        // guard.
        hideRunnable = new WelcomeFinishRunnable(this);
        handler = new Handler();
        handler.postDelayed(hideRunnable, 1000);
    }

    private Runnable hideRunnable = null;

    @Override
    protected void onResume() {
        super.onResume();
        // Read from the application's stored preferences; it defaults to false, so the dialog
        // shows until the flag is set.
        boolean isPrivacy = (boolean)SPUtils.get(MainApplication.getInstance(), "isPrivacy", false);
        Log.e("123456", imageUrl + " -- " + isPrivacy);
        if (!isPrivacy) {
            // The dialog is created once and reused on later resumes. It is only shown if it is
            // not already showing, and its dismiss listener is set again each time.
            if (privacyDialog == null) {
                privacyDialog = new PrivacyDialog(getAppContext());
            }
            privacyDialog.setCanceledOnTouchOutside(false);
            if (!privacyDialog.isShowing()) {
                privacyDialog.show();
            }

            privacyDialog.setDismissKListener(new WelcomeDismissListener(this));

        } else {
            // Every resume with privacy accepted schedules a new one-second jump.
            scheduleJump();
        }

    }

    /**
     * 打开广告对应的详情页面
     *
     * @param adUrl 要打开的链接
     */
    private void openNextPage(String adUrl) {
        User u = MainApplication.getInstance().getLoginUser();
        Library l = MainApplication.getInstance().getLibrary();
        // Same login check and reset as jumpToNext, so a tapped ad without a login goes to the
        // login screen and the link is dropped.
        if (u == null || l == null) {
            Intent intent = new Intent();
            MainApplication.getInstance().cache.clear();
            SPUtils.clear(this);
            SPUtils.put(getAppContext(), "isPrivacy", true);
            intent.setClass(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent i = new Intent(this, MainActivity.class);

            int openMessage = getIntent().getIntExtra("openMessage", 0);
            if (openMessage == 666) {
                i.putExtra("openMessage", 666);
            }
            // The ad link is added only on the MainActivity path, next to any forwarded
            // openMessage.
            i.putExtra("openAdUrl", adUrl);
            startActivity(i);
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result for request code 609 starts the one-second jump, whatever was granted.
        if (requestCode == 609) {
            scheduleJump();
        }
    }
}
