/*
 * Confirms a bank card for the stored account holder: onCreate shows the bank name and card number
 * passed in the intent, and a tap on the commit button sends them to the account API.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.BankInfo;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.utils.SPUtils;

public class CommitBankCardActivity extends BaseActivity {

	@BindView(R.id.bank_user_name)
	TextView bankUserName;
	@BindView(R.id.bank_card_number)
	TextView bankCardNumber;
	private BankInfo bankInfo;
	private String bankName;
	private String cardNumber;

	private void submitBankCard() {
		// A missing bank name is sent as an empty string rather than null.
		if (bankName == null) {
			bankName = "";
		}
		showLoadDialog();
		// The holder name is read from shared preferences and falls back to an empty string when
		// absent.
		String extenderName = (String) SPUtils.get(this, "extenderName", "");
		AccountApiClient apiClient = new AccountApiClient(this);
		request = apiClient.addBankCard(extenderName, bankName, cardNumber, new CommitBankCardCallback(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_commit_bank_card;
	}

	@OnClick(R.id.commit_card)
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.commit_card:
				submitBankCard();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		cardNumber = intent.getStringExtra("cardNumber");
		// The intent must carry bankInfo; if the extra is missing, bankInfo is null and the next
		// line throws.
		bankInfo = (BankInfo) intent.getSerializableExtra("bankInfo");
		bankName = bankInfo.getBankName();
		bankUserName.setText(bankName);
		bankCardNumber.setText(cardNumber);
	}
}
