/*
 * Checks a new password entered twice and sends it to the server. doClick routes the commit view
 * to submitPassword. submitPassword runs a length check, a character check and a match check in
 * that order, and stops at the first failure with a toast. Only input that passes all three shows
 * the load dialog and starts the request.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.MyUtils;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

/**
 * Sets a first password for a user who has signed in by WeChat only; LogoutCallback then asks
 * for a new login.
 */
public class SettingPassActivity extends BaseActivity {

    EditText editNewPass;//new password
    EditText editNewPassAgain;//new password again

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pass;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields get the shared input filter from MyUtils, so typed characters are screened
        // before submitPassword checks them.
        editNewPass.setFilters(new InputFilter[]{MyUtils.inputFilter});
        editNewPassAgain.setFilters(new InputFilter[]{MyUtils.inputFilter});
    }

    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.text_commit:
                submitPassword();
                break;
        }
    }

    private void submitPassword() {
        String newPass = editNewPass.getText().toString().trim();
        String newPassAgain = editNewPassAgain.getText().toString().trim();
        // Lengths are measured after trim, and both entries must be 6 to 18 characters; for
        // example, 5 or 19 characters in either field fails with the same message.
        if (newPass.length() < 6 || newPass.length() > 18
                || newPassAgain.length() < 6 || newPassAgain.length() > 18) {
            ToastUtils.showToast(this, getString(R.string.new_pass_null));
            return;
        }
        // Only the first entry is checked for emoji; the second must equal it anyway to pass the
        // next check.
        if (StringUtils.hasEmoji(newPass)) {
            ToastUtils.showToast(this, getString(R.string.fei_fa_zi_fu));
            return;
        }
        if (!newPass.equals(newPassAgain)) {
            ToastUtils.showToast(this, getString(R.string.liang_cei_shur_bu_yi_zhi));
            return;
        }
        showLoadDialog();
        new UserApiClient(this).confirmPassword(newPass, new LogoutCallback(this));
    }
}
