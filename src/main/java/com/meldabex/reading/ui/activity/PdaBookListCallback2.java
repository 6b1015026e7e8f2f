/*
 * Receives a page of PDA book data for PDABookListActivity. A code-1 reply is handed to the
 * activity's handler as message 0, carrying the BaseListModel, so the handler does the list
 * update. Other codes and token errors close the loading dialog and show the server's message
 * under the tips title. A network failure shows the net_err toast.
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

class PdaBookListCallback2 implements HttpCallback<Result<BaseListModel<DTABookInfo>>> {
    final PDABookListActivity activity;

    PdaBookListCallback2(PDABookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<BaseListModel<DTABookInfo>> baseListModelResult, Response<Result<BaseListModel<DTABookInfo>>> response) {
        // The token-error path ends without calling finishRefresh or finishLoadMore.
        if (TokenUtil.newInstance().isTokenError(activity, baseListModelResult)) {
            activity.dismissLoadDialog();
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), baseListModelResult.getMsg());
        } else {
            if (baseListModelResult.getCode() == 1) {
                BaseListModel<DTABookInfo> model = baseListModelResult.getData();
                // On this path the loading dialog is not dismissed here; only the handler message
                // is sent.
                Message msg = activity.handler.obtainMessage();
                msg.what = 0;
                msg.obj = model;
                activity.handler.sendMessage(msg);
            } else {
                activity.dismissLoadDialog();
                MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), baseListModelResult.getMsg());
            }
            // Both refresh and load-more are finished with 500, whichever one started the request,
            // because the callback cannot tell which it was.
            activity.refreshLayout.finishRefresh(500);
            activity.refreshLayout.finishLoadMore(500);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<BaseListModel<DTABookInfo>>> response) {
        activity.refreshLayout.finishRefresh(500);
        activity.refreshLayout.finishLoadMore(500);
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
    }
}
