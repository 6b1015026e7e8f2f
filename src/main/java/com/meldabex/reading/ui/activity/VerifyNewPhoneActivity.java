/*
 * Second step of changing the account phone number: the user types a new number, requests a code
 * for it and submits that code. The previous step's code arrives as the "oldCode" extra. It is
 * sent with the new number and the new code to changePhoneNumber, whose callback receives the
 * outcome. requestPhoneCode validates the number, starts a countdown thread and queries the device
 * status, handing the same API client to its callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.ToastUtils;

public class VerifyNewPhoneActivity extends BaseActivity {
    /**
     * newPhone is set only after a typed number passes the phone-pattern check. changePhone
     * therefore submits the last valid number a code was requested for, not whatever is in the
     * field now.
     */
    String newPhone;
    String phone;
    @BindView(R.id.get_new_phone_code)
    TextView getPhoneCode;
    String phoneCode;
    @BindView(R.id.text_message)
    TextView textMessage;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.input_phone)
    EditText inputNewPhone;
    @BindView(R.id.phone_state)
    ImageView inputPhoneState;
    @BindView(R.id.phone_code)
    EditText inputPhoneCode;

    private String oldCode;
    private Thread countdownThread = null;
    /**
     * Countdown state starts at 60 seconds with resending allowed. Both fields are visible to
     * other classes in this package.
     */
    boolean canResend = true;
    int countdownSeconds = 60;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_new_phone;
    }

    @OnClick({R.id.text_next, R.id.get_new_phone_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_new_phone_code:
                textMessage.setText("");
                requestPhoneCode();
                break;
            case R.id.text_next:
                textMessage.setText("");
                String code = inputPhoneCode.getText().toString().trim();
                // The trimmed input must equal phoneCode exactly. A mismatch only shows the
                // correct-code message and sends nothing.
                if (code != null && code.equals(phoneCode)) {
                    changePhone(code);
                } else {
                    textMessage.setText(R.string.zheng_que_yan_zheng_ma);
                }
                break;
        }
    }

    private void changePhone(String phoneCode) {
        showLoadDialog();
        UserApiClient userApiClient =
                new UserApiClient(this);
        userApiClient.changePhoneNumber(newPhone, oldCode, phoneCode, new VerifyNewPhoneCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = MainApplication.getInstance().getLoginUser().getPhone();
        oldCode = getIntent().getStringExtra("oldCode");
        // Next starts disabled. The two watchers registered below see every change to the number
        // field and the code field.
        textNext.setEnabled(false);
        inputNewPhone.addTextChangedListener(new VerifyPhoneInputWatcher(this));
        inputPhoneCode.addTextChangedListener(new PhoneCodeInputWatcher(this));
    }

    private void startCountdown() {
        countdownThread = new PhoneCodeCountdownThread(this);
        countdownThread.start();
    }

    private void requestPhoneCode() {
        // The button's text and enabled state are reset before each request attempt.
        getPhoneCode.setText(this.getResources().getString(R.string.get_phone_code));
        getPhoneCode.setEnabled(true);
        String string = inputNewPhone.getText().toString().trim();
        UserApiClient userApiClient;
        // An invalid number shows the error both in the message line and as a toast. Neither the
        // countdown nor the device query starts.
        if (PatternUtil.isPhone(string)) {
            newPhone = string;
            startCountdown();
            userApiClient = new UserApiClient(this);
            userApiClient.queryDeviceStatus(DensityUtil.getDeviceId(getApplicationContext()),new VerifyNewPhoneCodeCallback2(this, userApiClient));
        } else {
            textMessage.setText(getResources().getString(R.string.phone_number_err));
            ToastUtils.showToast(this, getResources().getString(R.string.phone_number_err));
        }
    }


}
