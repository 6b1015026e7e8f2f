/*
 * Changes the account's phone number: a tap on the commit text validates the typed number and
 * sends it, with the stored account id and old phone, to the account API.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

public class CommitNewPhoneActivity extends BaseActivity {

	@BindView(R.id.edit_new_phone)
	EditText currentProvince;
	@BindView(R.id.text_commit)
	TextView textCommit;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_commit_new_phone;
	}

	@OnClick(R.id.text_commit)
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.text_commit:
				// The stored id defaults to 0 and is turned into text by string concatenation, so
				// a missing id is sent as "0".
				Long extenderInfoId = (Long) SPUtils.get(this, "extenderInfoId", 0L);
				String phone = currentProvince.getText().toString().trim();
				// An invalid number only shows a toast; no dialog is shown and nothing is sent.
				if (!PatternUtil.isPhone(phone)) {
					ToastUtils.showToast(this, getResources().getString(R.string.phone_number_err));
					return;
				}
				String extenderPhone = (String) SPUtils.get(this, "extenderPhone", "");
				showLoadDialog();
				AccountApiClient api = new AccountApiClient(this);
				api.changePhoneNumber(extenderInfoId + "", extenderPhone, phone, new CommitPhoneCallback(this));
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
