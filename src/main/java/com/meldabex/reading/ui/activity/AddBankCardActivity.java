/*
 * The next button reads the card number and asks AccountApiClient for its bank. BankInfoCallback
 * receives this activity and the cleaned number and handles the reply. The screen closes itself
 * when a later screen reports success.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.utils.ToastUtils;

/**
 * First step of adding a bank card: the card number. Its bank is looked up (BankInfoCallback),
 * then CommitBankCardActivity confirms and saves the card.
 */
public class AddBankCardActivity extends BaseActivity {

    EditText editCardNumber;//card number

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //card saved: hand the result back to the card list or the withdrawal screen
        if (resultCode == RESULT_OK && requestCode == 2) {
            // Passing RESULT_OK up before finishing tells the caller a card was saved; any other
            // result keeps this screen open for another try.
            setResult(RESULT_OK);
            finish();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_next:
                // Spaces are removed first, so "6222 0200" becomes "62220200", and a field holding
                // only spaces counts as empty.
                String cardNumber = editCardNumber.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(cardNumber)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.add_bank_card_empty));
                    return;
                }
                // The request is kept in the inherited request field.
                request = new AccountApiClient(this).loadBankInfo(cardNumber, new BankInfoCallback(this, cardNumber));
                break;
        }
    }
}
