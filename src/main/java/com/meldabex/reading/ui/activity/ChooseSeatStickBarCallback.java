/*
 * Handles the reply to a stick-bar request from the seat screen. A token error only closes the
 * loading dialog. Otherwise the dialog closes, and a code of 1 with a true flag shows the stick
 * dialog for the stored key. A false flag shows the data's message in a reminder popup, and any
 * other code shows the result message there. A network failure closes the dialog and shows an
 * error toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.StickBarInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class ChooseSeatStickBarCallback implements HttpCallback<Result<StickBarInfo>> {
    final ChooseSeatActivity activity;
    final String key;
    ChooseSeatStickBarCallback(ChooseSeatActivity activity, String key){
        this.activity=activity;
        this.key=key;
    }
    @Override
    public void onSuccess(Result<StickBarInfo> result, Response<Result<StickBarInfo>> response) {
        // Every path, including this early return and onFailure, closes the loading dialog, so it
        // cannot stay on screen once a reply arrives.
        if (TokenUtil.newInstance().isTokenError(activity.getActivity(), result)) {
            activity.dismissLoadDialog();
            return;
        }
        activity.dismissLoadDialog();
        if (result.getCode() == 1) {
            if (result.getData().getFlag()) {
                activity.showStickDialog(result.getData(), key);

            } else {
                MsgUtil.showResult(activity, activity.getResources().getString(R.string.reminder), result.getData().getMessage());

            }
        } else {
            MsgUtil.showResult(activity, activity.getResources().getString(R.string.reminder), result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<StickBarInfo>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
