/*
 * Asks for an SMS code before the promotion phone can be changed. On open it shows the stored
 * extenderPhone in masked form. Tapping text_again resets its label, starts a countdown thread and
 * queries device status with a callback that is handed an AccountApiClient. Tapping next compares
 * the typed code with verifyCode before opening CommitNewPhoneActivity. Any RESULT_OK that comes
 * back is forwarded to the caller and this screen closes.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

public class ChangePromotionPhoneActivity extends BaseActivity {

    @BindView(R.id.edit_phone_code)
    EditText editPhoneCode;
    String phone;
    @BindView(R.id.phone_message)
    TextView phoneMessage;
    @BindView(R.id.text_again)
    TextView textAgain;
    private Thread countdownThread = null;
    /**
     * These fields are package-private, unlike countdownThread, so classes in this package can
     * reach them.
     */
    boolean counting = true;
    int countdownSeconds = 60;
    String verifyCode;

    private void startCountdown() {
        // Each call creates and starts a new thread and overwrites the reference. An earlier
        // thread is not stopped here.
        countdownThread = new PromotionPhoneCountdownThread(this);
        countdownThread.start();
    }

    private void requestVerifyCode() {
        textAgain.setText(getResources().getString(R.string.get_phone_code));
        textAgain.setEnabled(true);
        startCountdown();
        UserApiClient client = new UserApiClient(this);
        AccountApiClient apiClient = new AccountApiClient(this);
        client.queryDeviceStatus(DensityUtil.getDeviceId(getApplicationContext()), new ChangePromotionPhoneCallback(this, apiClient));
    }

    private void showPhoneHint() {
        this.phone = (String) SPUtils.get(this, "extenderPhone", "");
        // Mask the middle digits of an 11-digit phone number
        String maskedPhone;
        // Only an 11-character value is masked: the first three and last two characters stay and
        // the six between become stars, e.g. 12345678901 gives 123******01. Any other length shows
        // no number, only the two surrounding strings.
        if (this.phone.length() == 11) {
            StringBuffer sb = new StringBuffer();
            sb.append(this.phone.substring(0, 3));
            sb.append("******");
            sb.append(this.phone.substring(9, 11));
            maskedPhone = sb.toString();
        } else {
            maskedPhone = "";
        }
        this.phoneMessage.setText(getResources().getString(R.string.this_operation_requires_sms) + maskedPhone + getResources().getString(R.string.message_verification_code));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_promotion_phone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code is not checked here. The only request this screen starts uses 2.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.text_again, R.id.text_next})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.text_again) {
            if (id == R.id.text_next) {
                String code = this.editPhoneCode.getText().toString().trim();
                // The typed code is trimmed first. An empty entry is rejected, and any mismatch
                // shows a toast and keeps the user on this screen.
                if (!TextUtils.isEmpty(code) && code.equals(this.verifyCode)) {
                    startActivityForResult(new Intent(this, CommitNewPhoneActivity.class), 2);
                    return;
                }
                ToastUtils.showToast(this, getResources().getString(R.string.verification_code_incorrect));
                return;
            }
            return;
        }
        requestVerifyCode();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.showPhoneHint();
    }
}
