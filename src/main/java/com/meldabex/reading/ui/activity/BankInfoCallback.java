/*
 * Handles the reply to a bank-info lookup for a typed card number. A usable result opens
 * CommitBankCardActivity with the card number and bank info. A null result or a network failure
 * shows the bank_info_not toast. The activity and the number are fixed at construction, so each
 * callback serves one request.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BankInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class BankInfoCallback implements HttpCallback<Result<BankInfo>> {

    final String cardNumber;
    final AddBankCardActivity activity;

    BankInfoCallback(AddBankCardActivity activity, String cardNumber) {
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onSuccess(Result<BankInfo> result, Response<Result<BankInfo>> response) {
        // TokenUtil decides whether the result is an error and deals with it, and nothing more is
        // done here in that case.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        BankInfo bankInfo = result.getData();
        if (bankInfo != null) {
            Intent cardIntent = new Intent(activity, CommitBankCardActivity.class);
            cardIntent.putExtra("cardNumber", cardNumber);
            cardIntent.putExtra("bankInfo", bankInfo);
            // The screen is started for a result with request code 2, so the activity's
            // onActivityResult sees its outcome under that code.
            activity.startActivityForResult(cardIntent, 2);

        } else {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.bank_info_not));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<BankInfo>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.bank_info_not));
    }
}
