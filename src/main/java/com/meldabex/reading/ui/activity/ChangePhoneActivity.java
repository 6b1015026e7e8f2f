/*
 * Shows the logged-in user's current phone number and starts the phone change flow. Tapping next
 * opens VerifyOldPhoneActivity under request code 44. When that returns RESULT_OK, this screen
 * passes RESULT_OK to its own caller and closes, so a finished change unwinds the whole chain of
 * screens.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.phone)
    TextView textPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == 44) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.text_next})
    public void onClick(View view) {
        if (view.getId() == R.id.text_next) {
            startActivityForResult(new Intent(this, VerifyOldPhoneActivity.class), 44);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A logged-in user is required, since getLoginUser() is dereferenced. textPhone must
        // already be bound when super.onCreate returns, because it is used right after. A null or
        // empty phone is shown as an empty label.
        String mphone = MainApplication.getInstance().getLoginUser().getPhone();
        if (TextUtils.isEmpty(mphone)) {
            textPhone.setText("");
        } else {
            textPhone.setText(mphone);
        }
    }
}
