/*
 * Lets a user register with a phone number, a verification code and a password. Tapping get-code
 * checks the phone format, starts a countdown thread and requests a token through UserApi, passing
 * the same client into the token callback. Tapping next step checks the typed phone, password and
 * code against requestedPhone and verificationCode, then submits the account through
 * RegisterLoginCallback. The agreement link opens WebViewActivity, and the eye icon toggles
 * between showing and masking the password.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.ApiConfig;
import com.meldabex.reading.network.UserApi;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.MyUtils;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

/*
注册
 */

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.edit_phone_number)
    EditText editPhoneNumber;//手机号码
    @BindView(R.id.edit_phone_code)
    EditText editPhoneCode;//验证码
    @BindView(R.id.edit_password)
    EditText editPassWord;//密码
    @BindView(R.id.text_message)
    TextView textMessage;//提示文本
    @BindView(R.id.text_get_code)
    TextView textGetCode;//获取验证码
    @BindView(R.id.check_box_state)
    CheckBox agreementState;//用户协议是否选中
    @BindView(R.id.text_agreement)
    TextView textAgreement;//用户协议
    @BindView(R.id.text_next_step)
    TextView textNextStep;//下一步
    @BindView(R.id.pass1_see)
    ImageView passSee1; //第一个密码显示、隐藏


    /**
     * Set outside the methods shown here; while either is still null, submitRegistration rejects
     * every attempt, because equals(null) is false.
     */
    String verificationCode, requestedPhone;//验证码
    /**
     * Replaced with a new RegisterCountdownThread each time startCountdown runs.
     */
    private Thread countdownThread = null;
    boolean isCounting = true;
    int countdownSeconds = 60;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.text_get_code, R.id.text_agreement, R.id.text_next_step, R.id.pass1_see})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_get_code:
                requestPhoneCode();
                break;
            case R.id.text_agreement:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", ApiConfig.statementPreviewOneUrl);
                startActivity(intent);
                break;
            case R.id.text_next_step:
                submitRegistration();
                break;
            case R.id.pass1_see:
                // The selected state of the icon tracks visibility: selected means the password
                // shows as plain text, unselected means it is masked.
                if (passSee1.isSelected()) {
                    passSee1.setSelected(false);
                    editPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passSee1.setSelected(true);
                    editPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Styles the agreement text with two colours taken from resources.
        textAgreement.setText(StringUtils.changeString(getResources().getString(R.string.user_agreement), ContextCompat.getColor(this, R.color.list_title), ContextCompat.getColor(this, R.color.pickerview_timebtn_nor), 7));

        agreementState.setOnCheckedChangeListener(new RegisterCheckedChangeListener(this));

        editPassWord.setTypeface(Typeface.DEFAULT);
        editPassWord.setFilters(new InputFilter[]{MyUtils.inputFilter});
        editPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // If the box starts unchecked, this fires the listener attached just above.
        agreementState.setChecked(true);

    }


    /**
     * @param phone
     * @param password 调用注册方法
     */
    void register(final String phone, String password) {
        // The loading dialog goes up before the asynchronous request, whose result arrives in
        // RegisterCallback.
        showLoadDialog();
        new UserApi(this).register(phone, password, new RegisterCallback(this));//注册请求
    }


    /**
     * 开启倒计时
     */
    private void startCountdown() {
        countdownThread = new RegisterCountdownThread(this);
        countdownThread.start();
    }


    /**
     * 请求获取手机验证码
     */
    private void requestPhoneCode() {

        //读取内容
        String inputPhone = editPhoneNumber.getText().toString();

        // The label is reset and the view re-enabled before validation, so an invalid number
        // leaves the button usable.
        textGetCode.setText(getResources().getString(R.string.get_phone_code));
        textGetCode.setEnabled(true);
        // The countdown and the token request start only for a number PatternUtil accepts;
        // otherwise the error shows both inline and as a toast.
        if (PatternUtil.isPhone(inputPhone)) {


            startCountdown();//倒计时

            UserApi apiClient = new UserApi(this);
            String dID = DensityUtil.getDeviceId(getApplicationContext());
            // The same apiClient that sends the token request is handed to its callback.
            apiClient.requestToken(dID, new RegisterTokenCallback(this, apiClient));
            return;
        }

        textMessage.setText(getResources().getString(R.string.phone_number_err));

        ToastUtils.showToast(this, getResources().getString(R.string.phone_number_err));
    }


    /**
     * 提交注册信息
     */
    private void submitRegistration() {
        // Both values are trimmed, so leading or trailing spaces never count toward the password
        // length.
        String phone = editPhoneNumber.getText().toString().trim();//读取输入的手机号
        String password = editPassWord.getText().toString().trim();//读取输入的密码

        //请求验证码的手机号和输入的手机号不一致
        if (!phone.equals(requestedPhone)) {
            ToastUtils.showToast(this, getResources().getString(R.string.phone_number_atypism));
            return;
        }

        // Allows 6 to 18 characters inclusive: a 5-character password is rejected and an
        // 18-character one passes.
        if (password.length() > 18 || password.length() < 6) {
            ToastUtils.showToast(this, getResources().getString(R.string.password_length_must));
            return;
        }

        String code = editPhoneCode.getText().toString().trim();//输入框验证码
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, getResources().getString(R.string.print_code));
            return;
        }

        // Exact, case-sensitive match against the stored code.
        if (!code.equals(verificationCode)) {
            ToastUtils.showToast(this, getResources().getString(R.string.verification_code_incorrect));
            return;
        }

        // The emoji checks run last, after the phone has already matched requestedPhone.
        if (StringUtils.hasEmoji(phone)) {
            ToastUtils.showToast(this, getResources().getString(R.string.account_number_illegal));
            return;
        }

        if (StringUtils.hasEmoji(password)) {
            ToastUtils.showToast(this, getResources().getString(R.string.password_err));
            return;
        }

        //通过验证，提交信息
        textNextStep.setEnabled(false);
        showLoadDialog();

        // The phone and password also go to the callback.
        new UserApi(this).submitAccount(phone, password, new RegisterLoginCallback(this, phone, password));
    }

}//
