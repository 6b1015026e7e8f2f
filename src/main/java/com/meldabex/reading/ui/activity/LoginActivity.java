/*
 * Runs the login screen. Phone-and-password login goes through
 * UserApiClient.loginByPhoneWithDevice, WeChat login goes through ShareSDK authorization, and
 * there are links to register, password reset and the agreement page. onCreate reads mLogin right
 * after super.onCreate, so the view fields must already be bound by then. Input watchers and
 * listeners each receive this activity and act on its fields. WeChat authorization comes back
 * through handleMessage, and a successful one starts a second request, loginByWeChat, whose
 * LoginCallback receives all the profile values.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.ApiConfig;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.util.HashMap;

/**
 * 登录：手机号密码登录、微信登录，注册与找回密码的入口
 */
public class LoginActivity extends BaseActivity implements Handler.Callback {
    EditText mPhoneNumber;//手机号
    EditText mPassword;//密码
    Button mLogin;//登录按钮
    ImageView clearPhone;//清除手机号
    ImageView clearPass;//清除密码
    ImageView passSee;//密码显示、隐藏

    /**
     * The login button's label as read in onCreate, before login() can replace it with the loading
     * text.
     */
    String loginButtonText;
    JsonAbsRequest loginRequest;
    //当前状态，ShareActionListener 放在 Message.what 中带回
    int state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginButtonText = mLogin.getText().toString();

        // The phone field has two watchers, and for each edit they run in the order they were
        // added.
        mPhoneNumber.addTextChangedListener(new LoginPhoneTextWatcher(this, mPhoneNumber));
        mPhoneNumber.addTextChangedListener(new LoginPhoneClearWatcher(this));
        mPhoneNumber.setOnFocusChangeListener(new LoginPhoneFocusListener(this));
        mPassword.addTextChangedListener(new PasswordTextWatcher(this));
        mPassword.setOnFocusChangeListener(new PasswordFocusListener(this));
        mPassword.setOnEditorActionListener(new LoginEditorActionListener(this));
        mPassword.setOnTouchListener(new LoginTouchListener(this));

        //上次登录的手机号
        mPhoneNumber.setText((String) SPUtils.get(this, "userName", ""));
    }

    /**
     * Handles clicks on the screen's views by id; ids not listed in the switch are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.button_login:
                login();
                break;
            case R.id.clear_phone:
                mPhoneNumber.setText("");
                break;
            case R.id.clear_pass:
                mPassword.setText("");
                break;
            case R.id.pass_see:
                // The eye icon's selected state is the visibility flag: selected shows the
                // password as plain text, and unselected masks it.
                passSee.setSelected(!passSee.isSelected());
                mPassword.setTransformationMethod(passSee.isSelected()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                break;
            case R.id.text_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.text_forget_pass:
                startActivity(new Intent(this, ForgetPassActivity.class));
                break;
            case R.id.text_agreement:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", ApiConfig.statementPreviewOneUrl);
                startActivity(intent);
                break;
            case R.id.image_wechat_login:
                // ShareActionListener receives this activity and reports the authorization
                // outcome, which handleMessage then processes.
                Platform wechat = ShareSDK.getPlatform("Wechat");
                wechat.setPlatformActionListener(new ShareActionListener(this));
                wechat.authorize();
                break;
        }
    }

    /**
     * 手机号密码登录
     */
    final void login() {
        // Spaces are removed from anywhere in the phone text, so a formatted 138 0000 0000 is
        // checked as 13800000000. The password is only trimmed at its ends.
        String phone = mPhoneNumber.getText().toString().replace(" ", "");
        String pass = mPassword.getText().toString().trim();
        // Validation stops at the first field that fails and leaves the button enabled.
        if (!PatternUtil.isPhone(phone)) {
            ToastUtils.showToast(this, getString(R.string.phone_number_err));
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.showToast(this, getString(R.string.password_err));
            return;
        }
        // The button is disabled and relabelled before the request so it cannot be pressed again
        // while login runs.
        mLogin.setEnabled(false);
        mLogin.setText(getString(R.string.login_loading));
        showLoadDialog();
        loadDialog.setCancelDialogListener(new LoginCancelListener(this));
        // LoginCallback2 receives the cleaned phone number and the trimmed password, not the raw
        // field text.
        new UserApiClient(this).loginByPhoneWithDevice(phone, pass, new LoginCallback2(this, phone, pass));
    }

    /**
     * finish() removes the login screen so it is not left behind MainActivity.
     */
    final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 微信授权结果（ShareActionListener 经 UIHandler 转到主线程）：arg1 1 完成，2 出错，3 取消
     */
    @Override
    public boolean handleMessage(Message msg) {
        // arg1 selects the branch, and any value other than 1 or 2 is treated as a cancel.
        if (msg.arg1 == 1) {
            // On success obj must be the profile map. String.valueOf turns a missing key into the
            // text "null" rather than a null reference.
            HashMap<String, Object> data = (HashMap<String, Object>) msg.obj;
            String unionId = String.valueOf(data.get("unionid"));
            String openId = String.valueOf(data.get("openid"));
            String nickname = String.valueOf(data.get("nickname"));
            String sex = String.valueOf(data.get("sex"));
            String province = String.valueOf(data.get("province"));
            String city = String.valueOf(data.get("city"));
            String country = String.valueOf(data.get("country"));
            String headimgurl = String.valueOf(data.get("headimgurl"));
            showLoadDialog();
            new UserApiClient(this).loginByWeChat(unionId, openId, nickname, sex, province, city, country, headimgurl,
                    new LoginCallback(this, unionId, openId, nickname, sex, province, city, country, headimgurl));
        } else if (msg.arg1 == 2) {
            ToastUtils.showToast(this, getString(R.string.net_err));
        } else {
            ToastUtils.showToast(this, getString(R.string.ssdk_oks_cancel));
        }
        // Returning false lets the Handler's own handleMessage run after this one.
        return false;
    }
}
