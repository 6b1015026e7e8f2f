/*
 * First step of changing the account phone number: it shows the current number, lets the user
 * request a verification code and checks the typed code. A matching code opens
 * VerifyNewPhoneActivity with that code as the "oldCode" extra, under request code 44. When that
 * screen returns RESULT_OK, this one passes RESULT_OK on and closes, so both steps finish
 * together.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.DensityUtil;

public class VerifyOldPhoneActivity extends BaseActivity {
    String phone;
    @BindView(R.id.get_phone_code)
    TextView getPhoneCode;
    String phoneCode;
    @BindView(R.id.text_message)
    TextView textMessage;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.phone)
    TextView textPhone;
    @BindView(R.id.input_phone_code)
    EditText inputPhoneCode;

    private Thread countdownThread = null;
    /**
     * Countdown state starts at 60 seconds with resending allowed. Both fields are visible to
     * other classes in this package.
     */
    boolean canResend = true;
    int countdownSeconds = 60;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_old_phone;
    }

    @OnClick({R.id.text_next, R.id.get_phone_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_phone_code:
                textMessage.setText("");
                requestPhoneCode();
                break;
            case R.id.text_next:
                textMessage.setText("");
                String code = inputPhoneCode.getText().toString().trim();
                // Only an exact match between the trimmed input and phoneCode moves on. Any other
                // input shows the correct-code message.
                if (code != null && code.equals(phoneCode)) {
                    Intent intent = new Intent(this, VerifyNewPhoneActivity.class);
                    intent.putExtra("oldCode", code);
                    startActivityForResult(intent, 44);
                } else {
                    textMessage.setText(R.string.zheng_que_yan_zheng_ma);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of the second step, leaves this screen
        // open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 44:
                    setResult(RESULT_OK);
                    finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = MainApplication.getInstance().getLoginUser().getPhone();
        textPhone.setText(phone);
        // Next begins disabled. The watcher registered below receives every edit to the code
        // field.
        textNext.setEnabled(false);
        inputPhoneCode.addTextChangedListener(new VerifyOldPhoneTextWatcher(this));
    }

    private void startCountdown() {
        countdownThread = new VerifyPhoneCountdownThread(this);
        countdownThread.start();
    }

    private void requestPhoneCode() {
        // There is no number to validate here. Each tap resets the button, starts the countdown
        // thread and sends the device-status query, with the client handed to the callback.
        getPhoneCode.setText(this.getResources().getString(R.string.get_phone_code));
        getPhoneCode.setEnabled(true);
        startCountdown();
        UserApiClient userApiClient = new UserApiClient(this);
        userApiClient.queryDeviceStatus(DensityUtil.getDeviceId(getApplicationContext()),new VerifyPhoneCallback(this, userApiClient));
    }


}
