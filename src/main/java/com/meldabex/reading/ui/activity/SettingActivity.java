/*
 * Runs the settings screen. It reads the logged-in user's bound WeChat account to label the bind
 * row, shows the installed version, and routes row clicks to web pages, the version screen, or
 * confirmation dialogs for unbinding and logging out. Binding runs as a chain. authorizeWechat
 * asks the share SDK. Its listener methods post a Message to the UI thread. handleMessage asks the
 * server whether the account is free. Separate callback classes then call loginWithWechat and
 * updateWechatInfo in turn. wechatLogin and resultDialog are the state those helper classes read
 * and change.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.bean.WechatLogin;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.utils.ToastUtils;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

/**
 * Settings: bind or unbind WeChat, user agreement, privacy policy, about/version, log out.
 */
public class SettingActivity extends BaseActivity implements PlatformActionListener, Handler.Callback {

    TextView tvBindWechat;//bound WeChat nickname, or "not bound"
    TextView textVersion;//installed version

    //bound WeChat of the user, null when none
    WechatLogin wechatLogin;
    //message dialog of the WeChat verify step
    ResultDialog resultDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a logged-in user, wechatLogin stays null and the screen shows the not-bound
        // state rather than failing.
        User user = MainApplication.getInstance().getLoginUser();
        if (user != null) {
            wechatLogin = user.getWechatLogin();
        }
        // The bound nickname and the not-bound label use different text colours so the two states
        // look different.
        if (wechatLogin != null) {
            tvBindWechat.setText(wechatLogin.getNickname());
            tvBindWechat.setTextColor(getResources().getColor(R.color.list_title));
        } else {
            tvBindWechat.setText(R.string.wei_bang_ding);
            tvBindWechat.setTextColor(getResources().getColor(R.color.search_edit_bg));
        }
        // If the package lookup fails, the version text is cleared. Otherwise it reads V followed
        // by the version name, for example V2.1 for a versionName of 2.1.
        try {
            textVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            textVersion.setText("");
        }
    }

    /**
     * Called by the binding's listeners for the five clickable rows; any other id does nothing.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_bind_wechat:
                // The same row either starts binding or asks to unbind, depending on whether a
                // WeChat account is known at the moment of the click.
                if (wechatLogin == null) {
                    //not bound: authorize WeChat, then verify and bind
                    authorizeWechat();
                } else {
                    //bound: confirm, then unbind
                    CustomDialog dialog = new CustomDialog(this);
                    dialog.setDialogTitle(getString(R.string.reminder));
                    dialog.setContent(getString(R.string.setting_unbind_wechat_ask));
                    dialog.setConfirmButtonText(getString(R.string.que_ren_jie_bang));
                    dialog.setCancelButtonText(getString(R.string.ssdk_oks_cancel));
                    // Nothing is sent to the server in this branch. The next step belongs to the
                    // confirm listener, which is given this activity and the dialog.
                    dialog.setConfirmListener(new SettingDialogClickListener(this, dialog));
                    dialog.show();
                }
                break;
            case R.id.layout_user_agreement:
                // Both legal pages open in WebViewActivity and differ only in the url extra.
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", ApiUrls.statementPreviewOneUrl);
                startActivity(intent);
                break;
            case R.id.layout_privacy_policy:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", ApiUrls.statementPreviewTwoUrl);
                startActivity(intent);
                break;
            case R.id.layout_version:
                startActivity(new Intent(this, VersionActivity.class));
                break;
            case R.id.text_logout:
                CustomDialog logoutDialog = new CustomDialog(this);
                logoutDialog.setDialogTitle(getString(R.string.reminder));
                logoutDialog.setContent(getString(R.string.setting_logout_ask));
                logoutDialog.setConfirmButtonText(getString(R.string.confirm));
                logoutDialog.setCancelButtonText(getString(R.string.ssdk_oks_cancel));
                // Logging out is likewise left to the confirm listener; this branch only builds
                // and shows the dialog.
                logoutDialog.setConfirmListener(new SettingLogoutClickListener(this, logoutDialog));
                logoutDialog.show();
                break;
        }
    }

    /**
     * Unbinds the user's WeChat (delWechatUrl); UnbindWechatCallback updates the screen.
     */
    final void loadWechatLogin() {
        // The load dialog is shown before the request, and the request gets UnbindWechatCallback
        // built with this activity.
        showLoadDialog();
        new LibraryApi(this).loadUserStatus(new UnbindWechatCallback(this));
    }

    /**
     * Asks WeChat for the user's profile; the answer comes back through handleMessage.
     */
    private void authorizeWechat() {
        // The platform is looked up by the name Wechat. Setting this activity as listener before
        // authorize makes onComplete, onError or onCancel report back here.
        Platform wechat = ShareSDK.getPlatform("Wechat");
        wechat.setPlatformActionListener(this);
        wechat.authorize();
    }

    /**
     * The WeChat account is not used by another user: bind it to this one.
     */
    final void loginWithWechat(String unionId, String openId, String nickname, String sex, String province,
                               String city, String country, String headimgurl) {
        // All eight profile values go into the request and again into its callback, so the
        // callback has them at hand for the next step without asking WeChat again.
        new UserApiClient(this).bindWeChat(unionId, openId, nickname, sex, province, city, country, headimgurl,
                new SettingWechatBindCallback(this, unionId, openId, nickname, sex, province, city, country, headimgurl));
    }

    /**
     * After binding, logs in again by WeChat so the stored user carries the bound account.
     */
    final void updateWechatInfo(String unionId, String openId, String nickname, String sex, String province,
                                String city, String country, String headimgurl) {
        // LoginUserCallback receives only the activity; the profile values travel in the request
        // itself.
        new UserApiClient(this).loginByWeChat(unionId, openId, nickname, sex, province, city, country, headimgurl,
                new LoginUserCallback(this));
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        // Each listener method packs its result into a Message for UIHandler, which delivers it to
        // handleMessage on this Handler.Callback. arg1 tags the outcome, arg2 carries the action
        // and obj carries the payload.
        Message message = new Message();
        message.arg1 = 1;
        message.arg2 = action;
        message.obj = data;
        UIHandler.sendMessage(message, this);
    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
        // Errors use tag 2 and carry the Throwable, which handleMessage does not read.
        Message message = new Message();
        message.arg1 = 2;
        message.arg2 = action;
        message.obj = error;
        UIHandler.sendMessage(message, this);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Cancel uses tag 3 with the platform as obj; handleMessage treats any tag other than 1 or
        // 2 the same way.
        Message message = new Message();
        message.arg1 = 3;
        message.arg2 = action;
        message.obj = platform;
        UIHandler.sendMessage(message, this);
    }

    /**
     * WeChat authorization result on the main thread: arg1 1 complete, 2 error, 3 cancel.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.arg1 == 1) {
            // String.valueOf turns a missing key into the text null rather than a null reference,
            // so none of the values passed on is null.
            HashMap<String, Object> data = (HashMap<String, Object>) msg.obj;
            String unionId = String.valueOf(data.get("unionid"));
            String openId = String.valueOf(data.get("openid"));
            String nickname = String.valueOf(data.get("nickname"));
            String sex = String.valueOf(data.get("sex"));
            String province = String.valueOf(data.get("province"));
            String city = String.valueOf(data.get("city"));
            String country = String.valueOf(data.get("country"));
            String headimgurl = String.valueOf(data.get("headimgurl"));
            // The load dialog stays up across the verify request. SettingVerifyCallback gets every
            // profile field so it can continue with loginWithWechat.
            showLoadDialog();
            //is this WeChat account free to bind?
            new UserApiClient(this).queryWeChatBinding(unionId,
                    new SettingVerifyCallback(this, unionId, openId, nickname, sex, province, city, country, headimgurl));
        } else if (msg.arg1 == 2) {
            ToastUtils.showToast(this, getString(R.string.net_err));
        } else {
            ToastUtils.showToast(this, getString(R.string.ssdk_oks_cancel));
        }
        // Under the Handler.Callback contract, returning false reports the message as not fully
        // handled here.
        return false;
    }
}
