/*
 * Password reset screen that checks a phone number with an SMS code before sending the new
 * password. Requesting a code checks the number's format, starts a countdown thread, remembers the
 * number and clears any earlier code. It then queries the device status, and ForgetPassCallback
 * continues with the same UserApiClient. Submitting checks, in order, that the number matches the
 * remembered one, that both passwords match and are 6 to 18 characters, that the code matches and
 * that no emoji appear, before resetPassword is called with ForgetPassCallback2.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.MyUtils;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

public class ForgetPassActivity extends BaseActivity {

    @BindView(R.id.edit_phone_number)
    EditText editPhoneNumber;
    @BindView(R.id.edit_phone_code)
    EditText editPhoneCode;
    @BindView(R.id.text_get_code)
    TextView textGetCode;
    @BindView(R.id.edit_password)
    EditText editPassWord;
    @BindView(R.id.edit_password_again)
    EditText editPassWordAgain;
    @BindView(R.id.text_next_step)
    TextView textNextStep;
    @BindView(R.id.text_message)
    TextView textMessage;
    /**
     * Number for which the last code was requested; submitting with a different number is
     * rejected.
     */
    private String savedPhoneNumber;

    /**
     * Holds the last started countdown thread; each valid code request starts a new one.
     */
    private Thread countdownThread = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pass;
    }

    /**
     * Package-visible countdown state: whether a new code may be requested, and the countdown
     * length in seconds.
     */
    boolean codeRequestable = true;//倒计时是否结束
    int countdownSeconds = 60;//倒计时时长

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        countdownThread = new ForgetPassCountdownThread(this);
        countdownThread.start();
    }

    /**
     * Expected code. It is cleared on each code request; if it is still empty at submit, the value
     * stored under the phoneCode preference is used instead.
     */
    String phoneCode;

    @OnClick({R.id.text_get_code, R.id.text_next_step})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.text_get_code:
                //请求手机验证码
                requestPhoneCode();
                break;

            case R.id.text_next_step:
                //提交重置密码
                submitNewPassword();
                break;
        }
    }

    private void requestPhoneCode() {
        //请求手机验证码
        textGetCode.setText(getResources().getString(R.string.get_phone_code));
        textGetCode.setEnabled(true);
        if (PatternUtil.isPhone(editPhoneNumber.getText().toString())) {
            startCountdown();
            savedPhoneNumber = editPhoneNumber.getText().toString();


            // Clearing both the field and the stored preference means a code from an earlier
            // request can no longer be accepted.
            phoneCode = "";
            SPUtils.put(this, "phoneCode", "");
            //根据设备号 deviceId 发起请求
            UserApiClient userApi = new UserApiClient(this);
            // The device id goes with the query, and the callback is given the same client.
            userApi.queryDeviceStatus(DensityUtil.getDeviceId(getApplicationContext()), new ForgetPassCallback(this, userApi));
        } else {

            textMessage.setText(getResources().getString(R.string.phone_number_err));
            ToastUtils.showToast(this, getResources().getString(R.string.phone_number_err));
        }
    }


    /**
     * 提交重置密码
     */
    private void submitNewPassword() {
        String phoneNumber = editPhoneNumber.getText().toString().trim();
        String password = editPassWord.getText().toString().trim();
        String passwordAgain = editPassWordAgain.getText().toString().trim();

        //判断手机号
        if (!phoneNumber.equals(savedPhoneNumber)) {
            ToastUtils.showToast(this, getResources().getString(R.string.phone_number_atypism));
            return;
        }
        //密码两次不相同
        if (!password.equals(passwordAgain)) {
            ToastUtils.showToast(this, getResources().getString(R.string.password_different));
            return;
        }
        //密码必须在6~18位之间
        if (password.length() > 18 || password.length() < 6) {
            ToastUtils.showToast(this, getResources().getString(R.string.password_length_must));
            return;
        }

        //判断验证码
        String inPutCode = editPhoneCode.getText().toString();
        if (TextUtils.isEmpty(inPutCode)) {
            //输入验证码
            ToastUtils.showToast(this, getResources().getString(R.string.print_code));
            return;
        } else {
            // Example: if phoneCode is empty here, the value stored under the phoneCode preference
            // is read, with empty as the default.
            if (TextUtils.isEmpty(phoneCode)) {
                //从本地读取验证码
                phoneCode = (String) SPUtils.get(this, "phoneCode", "");
            }
            if (!inPutCode.equals(phoneCode)) {
                ToastUtils.showToast(this, getResources().getString(R.string.code_incorrect));
                return;
            }
        }

        //用户名中是否包含表情
        if (StringUtils.hasEmoji(phoneNumber)) {
            ToastUtils.showToast(this, getResources().getString(R.string.account_number_illegal));
            return;
        }
        //密码中是否包含表情
        if (StringUtils.hasEmoji(passwordAgain)) {
            ToastUtils.showToast(this, getResources().getString(R.string.password_err));
            return;
        }

        //重置密码
        //不可点
        textNextStep.setEnabled(false);
        showLoadDialog();
        UserApiClient userApi = new UserApiClient(this);
        //密码重置参数
        userApi.resetPassword(phoneNumber, password, new ForgetPassCallback2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both password fields use the same input filter from MyUtils.
        editPassWord.setFilters(new InputFilter[]{MyUtils.inputFilter});
        editPassWordAgain.setFilters(new InputFilter[]{MyUtils.inputFilter});
    }
}
