/*
 * Reports the result of the book transfer started by SubtenancyConfirmListener, reaching the
 * activity through that listener's activity field. On success the server message is shown under
 * the tips title, whatever the result code. On failure a network-error text is shown under the
 * error title. Both paths close the loading dialog before showing the message.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;

class SubtenancyCallback implements HttpCallback<Result<String>> {
    final SubtenancyConfirmListener owner;

    SubtenancyCallback(SubtenancyConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Result<String> stringResult, Response<Result<String>> res) {
        owner.activity.dismissLoadDialog();
        MsgUtil.showResult(owner.activity, owner.activity.getResources().getString(R.string.tips), stringResult.getMsg());
    }

    @Override
    public void onFailure(HttpException exception, Response<Result<String>> res) {
        owner.activity.dismissLoadDialog();
        MsgUtil.showResult(owner.activity, owner.activity.getResources().getString(R.string.err), owner.activity.getResources().getString(R.string.net_err));
    }
}
