/*
 * Binds a WeChat account to a phone number: the user asks for an SMS code, then submits the phone
 * number and code along with the WeChat profile fields passed in the Intent. requestPhoneCode
 * checks the number's format, starts the countdown thread and asks the server about the device,
 * handing the request object to BindWechatCodeCallback. submitBinding accepts only the number
 * stored in sentPhone, needs a non-empty code and rejects emoji before calling loginByWeChatPhone
 * with BindWechatLoginCallback. The views are injected by the generated view binding, and clicks
 * arrive through onClick.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

public class BindWechatActivity extends BaseActivity {

    @BindView(R.id.edit_phone_number)
    EditText editPhoneNumber;
    @BindView(R.id.edit_phone_code)
    EditText editPhoneCode;
    @BindView(R.id.text_message)
    TextView textMessage;
    @BindView(R.id.text_get_code)
    TextView textGetCode;

    @BindView(R.id.check_box_state)
    CheckBox agreementState;
    @BindView(R.id.text_agreement)
    TextView textAgreement;
    @BindView(R.id.text_next_step)
    TextView textNextStep;

    /**
     * These fields and the countdown settings below have no access modifier, so other classes in
     * this package, such as the callbacks and countdown thread created here, can reach them.
     */
    String boundPhone;//绑定的手机号码
    String sentPhone;//已发送短信的手机号码

    private Thread countdownThread = null; //倒计时线程
    boolean countdownEnabled = true; //倒计时
    int countdownSeconds = 60;  //倒计时重置时间 60秒

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wechat;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        textAgreement.setText(StringUtils.changeString(getResources().getString(R.string.user_agreement),
                ContextCompat.getColor(this, R.color.list_title),
                ContextCompat.getColor(this, R.color.pickerview_timebtn_nor), 7));

        // The listener is attached before setChecked(true), so it sees the change if the box
        // starts unchecked.
        agreementState.setOnCheckedChangeListener(new NextStepCheckListener(this));
        agreementState.setChecked(true);
    }


    @OnClick({R.id.text_get_code, R.id.text_agreement, R.id.text_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_get_code:
                requestPhoneCode();
                break;
            case R.id.text_agreement:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", ApiUrls.statementPreviewOneUrl);
                startActivity(intent);
                break;
            case R.id.text_next_step:
                submitBinding();
                break;
        }
    }

    //提交绑定
    private void submitBinding() {
        String phone = editPhoneNumber.getText().toString().trim();
        // The trimmed number must equal the one a code was sent to; while sentPhone is still null,
        // equals is false and the user is told the numbers differ.
        if (!phone.equals(sentPhone)) {
            ToastUtils.showToast(this,
                    getResources().getString(R.string.phone_number_atypism));
            return;
        }
        String code = editPhoneCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, getResources()
                    .getString(R.string.print_code));
            return;
        }
        if (StringUtils.hasEmoji(phone)) {
            ToastUtils.showToast(this, getResources()
                    .getString(R.string.account_number_illegal));
            return;
        }
        // Disabled once every check passes, so further taps do nothing while the login request
        // runs; nothing in this class enables it again.
        textNextStep.setEnabled(false);

        // WeChat profile values come from Intent extras and are passed to the server unchanged; a
        // missing extra arrives as null.
        String unionId = getIntent().getStringExtra("unionId");
        String openId = getIntent().getStringExtra("openId");
        String nickName = getIntent().getStringExtra("nickname");
        String sex = getIntent().getStringExtra("sex");
        String province = getIntent().getStringExtra("province");
        String city = getIntent().getStringExtra("city");
        String country = getIntent().getStringExtra("country");
        String headImg = getIntent().getStringExtra("headimgurl");
        showLoadDialog();

        UserApiClient userApi = new UserApiClient(this);
        userApi.loginByWeChatPhone(phone, code, unionId,
                openId, nickName, sex,
                province, city, country,
                headImg,

                new BindWechatLoginCallback(this));
    }

    //请求验证码
    private void requestPhoneCode() {
        // The button text and enabled state are reset before validation, so an invalid number
        // leaves the button usable.
        textGetCode.setText(getResources().getString(R.string.get_phone_code));
        textGetCode.setEnabled(true);

        // Unlike submitBinding, the number is not trimmed here, so leading or trailing spaces
        // reach PatternUtil.isPhone.
        String phoneNumber = editPhoneNumber.getText().toString();
        if (!PatternUtil.isPhone(phoneNumber)) {
            textMessage.setText(this.getResources().getString(R.string.phone_number_err));
            ToastUtils.showToast(this,
                    this.getResources().getString(R.string.phone_number_err));
            return;
        }

        // The countdown starts before the server answers, so a failed request still runs the full
        // countdown.
        startCountdown();

        UserApiClient userApi = new UserApiClient(this);
        String deviceId = DensityUtil.getDeviceId(getApplicationContext());
        userApi.queryDeviceStatus(deviceId, new BindWechatCodeCallback(this, userApi));
    }

    //开始倒计时
    private void startCountdown() {
        // Each call creates and starts a new thread; any earlier countdownThread reference is
        // replaced, not stopped.
        countdownThread = new BindWechatCountdownThread(this);
        countdownThread.start();
    }

}
