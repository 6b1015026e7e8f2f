/*
 * Lets the user change their password from three text fields. submitPasswordChange reads and trims
 * the fields and checks them in a fixed order, stopping at the first failure with a toast. Only
 * when all checks pass does it show the loading dialog and send the change through UserApiClient
 * with ReviseCallback. onCreate puts MyUtils.inputFilter on both new-password fields.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.utils.MyUtils;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

public class ReviseActivity extends BaseActivity {

    @BindView(R.id.edit_old_pass)
    EditText editOldPass;

    @BindView(R.id.edit_new_pass)
    EditText editNewPass;

    @BindView(R.id.edit_new_pass_again)
    EditText editNewPassAgain;

    private String oldPass, newPass, newPassAgain;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_revise;
    }

    @OnClick({R.id.text_commit})
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.text_commit: {
                submitPasswordChange();
            }
            break;
        }
    }

    public void submitPasswordChange() {
        oldPass = editOldPass.getText().toString().trim();
        newPass = editNewPass.getText().toString().trim();
        newPassAgain = editNewPassAgain.getText().toString().trim();

        String tips;
        if (oldPass.isEmpty()) {
            tips = getResources().getString(R.string.old_pass_null);
            ToastUtils.showToast(this, tips);
            return;
        }

        // Both new entries must be 6 to 18 characters after trimming; for example, a 5-character
        // new password such as abc12 fails here with the same tip as an empty one.
        if (newPass.isEmpty() || newPass.length() < 6 || newPass.length() > 18
                || newPassAgain.isEmpty() || newPassAgain.length() < 6 || newPassAgain.length() > 18) {
            tips = getResources().getString(R.string.new_pass_null);
            ToastUtils.showToast(this, tips);
            return;
        }

        if (StringUtils.hasEmoji(oldPass)) {
            tips = getString(R.string.yuan_mi_ma_fei_fa);
            ToastUtils.showToast(this, tips);
            return;
        }
        // The repeated entry is not checked for emoji on its own: it is only sent when it equals
        // newPass, which has already passed this check.
        if (StringUtils.hasEmoji(newPass)) {
            tips = getString(R.string.fei_fa_zi_fu);
            ToastUtils.showToast(this, tips);
            return;
        }

        // Entries such as abcdef and abcdeg pass every check above but differ, so only the
        // mismatch tip is shown.
        if (newPass.equals(newPassAgain)) {
            showLoadDialog();
            new UserApiClient(this).changePassword(newPass, oldPass, new ReviseCallback(this));
        } else {
            String tip_liane = getString(R.string.liang_cei_shur_bu_yi_zhi);
            ToastUtils.showToast(this, tip_liane);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editNewPass.setFilters(new InputFilter[]{MyUtils.inputFilter});
        editNewPassAgain.setFilters(new InputFilter[]{MyUtils.inputFilter});
    }
}
