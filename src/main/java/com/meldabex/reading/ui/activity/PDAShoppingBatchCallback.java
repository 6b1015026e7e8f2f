/*
 * Handles the reply to the choose-batch request started by PDAShoppingActivity.loadData, and the
 * rest of the screen's loading waits on it. With code 1 and a non-empty list, the first batch's id
 * is stored in MainApplication and the category list, shopping list and recommended books are then
 * requested. A token error shows the server message, clears selectedShopping, signals the
 * activity's handler and ends the refresh. An empty list shows a data-error toast, and any other
 * code shows the server message in a dialog whose confirm button uses FinishClickListener.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.PDAChoosekBatchInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class PDAShoppingBatchCallback implements HttpCallback<Result<List<PDAChoosekBatchInfo>>> {
    final PDAShoppingActivity activity;

    PDAShoppingBatchCallback(PDAShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<PDAChoosekBatchInfo>> result, Response<Result<List<PDAChoosekBatchInfo>>> response) {
        // Checked before the result code, so a token problem resets the screen instead of going on
        // to load the batch.
        if (TokenUtil.newInstance().isTokenError(this.activity.getActivity(), result)) {
            this.activity.dismissLoadDialog();
            MsgUtil.showResult(this.activity.getActivity(), this.activity.getResources().getString(R.string.reminder), result.getMsg());
            // selectedShopping can still be unset when this reply arrives, hence the null check.
            if (activity.selectedShopping != null) {
                activity.selectedShopping.removerAll();
            }
            activity.handler.sendEmptyMessage(0);
            //移除dialog
            activity.dismissLoadDialog();
            // Both onRequestFinished and finishRefresh run, so a pull-to-refresh that started this
            // request stops its indicator.
            activity.onRequestFinished();
            activity.refreshLayout.finishRefresh();
            return;
        }
        if (result.getCode() == 1) {
            // Null and empty data both end in the toast below; when several batches come back,
            // only the first one's id is used.
            if (result.getData() != null && !result.getData().isEmpty()) {
                //保存批次号
                MainApplication.getInstance().setBatchId(result.getData().get(0).getId());
                // These three requests start after setBatchId, so the id is already saved when
                // they begin.
                activity.loadClassifyList();
                activity.loadBatchInfo();
                // null is passed as imgHeader, so no header image view is handed over from this
                // path.
                activity.loadPageImage(null);
            } else {
                // No further request is started on this path, so the dialog is closed here.
                activity.dismissLoadDialog();
                ToastUtils.showToast(this.activity.getActivity(), this.activity.getString(R.string.shu_ju_yi_chang));
            }
        } else {
            // Any code other than 1 shows the server message with a confirm button handled by
            // FinishClickListener, built with this callback.
            MsgUtil.showResult2(this.activity.getActivity(), this.activity.getResources().getString(R.string.reminder), result.getMsg(),
                    this.activity.getResources().getString(R.string.confirm),new FinishClickListener(this));
        }

    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<PDAChoosekBatchInfo>>> response) {
        // On network failure the load dialog is dismissed and a toast is shown.
        activity.dismissLoadDialog();
        ToastUtils.showToast(this.activity.getActivity(), this.activity.getResources().getString(R.string.net_err));
    }
}
