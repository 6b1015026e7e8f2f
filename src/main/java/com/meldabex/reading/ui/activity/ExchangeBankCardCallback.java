/*
 * Loads the user's bank cards for ExchangeActivity. The first card is stored in bankCardInfo and
 * shown as its type, a label and its last three characters. A null or empty list opens
 * AddBankCardActivity for a result, with request code 11 and a "select" extra of 10.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BankCardInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class ExchangeBankCardCallback implements HttpCallback<Result<List<BankCardInfo>>> {

    final ExchangeActivity activity;

    ExchangeBankCardCallback(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<BankCardInfo>> result, Response<Result<List<BankCardInfo>>> response) {
        // When isError is true the card text and bankCardInfo are left untouched.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        List<BankCardInfo> cardInfoList = result.getData();
        if (cardInfoList != null && cardInfoList.size() > 0) {
            // Only the first card in the list is used; any further cards are ignored.
            activity.bankCardInfo = cardInfoList.get(0);
            String bankCardNumber = activity.bankCardInfo.getBankCardNumber();
            // A null number, or one of five characters or fewer, shows the abnormality text
            // instead. For a 16-character number, substring(13, 16) takes the last three
            // characters.
            if (bankCardNumber != null && bankCardNumber.length() > 5) {
                int length = bankCardNumber.length();
                String last3 = bankCardNumber.substring(length - 3, length);
                activity.bankCardNumber.setText(activity.bankCardInfo.getBankCardType() + " " + activity.getResources().getString(R.string.digits_number) + " " + last3);
            } else {
                activity.bankCardNumber.setText(activity.getResources().getString(R.string.bank_card_abnormality));
            }
        } else {
            Intent intent = new Intent(activity, AddBankCardActivity.class);
            intent.putExtra("select", 10);
            activity.startActivityForResult(intent, 11);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<BankCardInfo>>> response) {
        // A network failure changes only the card text; bankCardInfo keeps whatever value it held
        // before.
        activity.bankCardNumber.setText(activity.getResources().getString(R.string.bank_card_abnormality));
    }
}
