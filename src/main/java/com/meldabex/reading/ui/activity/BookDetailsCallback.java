/*
 * Receives the book details response for PDABookDetailsActivity: on success it stores the returned
 * DTABookInfo on the activity and asks it to render it, otherwise it shows the server or network
 * message. The loading dialog is dismissed on every path.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class BookDetailsCallback implements HttpCallback<Result<DTABookInfo>> {
    final PDABookDetailsActivity activity;

    BookDetailsCallback(PDABookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<DTABookInfo> result, Response<Result<DTABookInfo>> response) {
        // On a token error the server message is still shown, under the tips title, after the
        // loading dialog closes.
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            activity.dismissLoadDialog();
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), result.getMsg());
            return;
        }
        if (result.getCode() == 1) {
            // The data is stored on the activity before showBookInfo is called, so it is in place
            // when rendering runs.
            activity.bookInfo = result.getData();
            activity.showBookInfo();
        } else {
            // Any code other than 1 shows the server's message under a reminder title and leaves
            // the activity's bookInfo unchanged.
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.reminder), result.getMsg());
        }
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<DTABookInfo>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
    }
}
