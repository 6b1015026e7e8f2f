/*
 * Applies square statistics to the activity. The loading dialog is dismissed first on both success
 * and failure. A valid result then fills three counters and replaces the promotion list shown by
 * the adapter.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SquareInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class SquareInfoCallback implements HttpCallback<Result<SquareInfo>> {

    final SquareActivity activity;

    SquareInfoCallback(SquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<SquareInfo> result, Response<Result<SquareInfo>> response) {

        activity.dismissLoadDialog();

        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }

        SquareInfo squareInfo = result.getData();
        // A null payload leaves every view and the promotion list unchanged.
        if (squareInfo != null) {
            activity.nowAllCount.setText(squareInfo.getLibraryExtendCount() + "");
            activity.nowYourCount.setText(squareInfo.getExtendCount() + "");
            // Remaining places are the maximum minus the library-wide count; for example, a
            // maximum of 100 with 37 used shows 63, and a count above the maximum gives a negative
            // number.
            activity.nowCount.setText((squareInfo.getMaxExtendPeople() - squareInfo.getLibraryExtendCount()) + "");
            // The activity's list field is replaced by the returned list, not appended to.
            activity.promotions = squareInfo.getList();
            activity.promotionAdapter.setItems(activity.promotions);
            activity.promotionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<SquareInfo>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
