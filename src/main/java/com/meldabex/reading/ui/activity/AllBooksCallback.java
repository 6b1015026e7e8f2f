/*
 * Passes the result of a paged book-list request back to AllBooksActivity, using that activity's
 * handler, refresh layout and loading dialog. A reply with code 1 goes to the activity's handler
 * as a message. A token error or any other code shows the server message in a dialog, and a
 * network failure shows a toast.
 */
package com.meldabex.reading.ui.activity;

import android.os.Message;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class AllBooksCallback implements HttpCallback<Result<BaseListModel<DTABookInfo>>> {
    final AllBooksActivity activity;

    AllBooksCallback(AllBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<BaseListModel<DTABookInfo>> value, Response<Result<BaseListModel<DTABookInfo>>> res) {

        // The token check runs before the code check, and its early return skips the calls that
        // stop the refresh and load-more indicators at the end of this method.
        if (TokenUtil.newInstance().isTokenError(activity, value)) {
            activity.dismissLoadDialog();
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), value.getMsg());
            return;
        } else if (value.getCode() == 1) {
            BaseListModel<DTABookInfo> baseListModel = value.getData();
            // The list data is posted to the handler as message 0 instead of being applied here,
            // and this branch does not dismiss the loading dialog.
            Message message = activity.handler.obtainMessage();
            message.what = 0;
            message.obj = baseListModel;
            activity.handler.sendMessage(message);

        } else {
            activity.dismissLoadDialog();
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), value.getMsg());
        }
        // Both indicators are stopped after a 500 ms delay, whichever gesture started the request.
        activity.refreshLayout.finishRefresh(500);
        activity.refreshLayout.finishLoadMore(500);
    }

    @Override
    public void onFailure(HttpException e, Response<Result<BaseListModel<DTABookInfo>>> res) {
        activity.refreshLayout.finishRefresh(500);
        activity.refreshLayout.finishLoadMore(500);
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));

    }
}
