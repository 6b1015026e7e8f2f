/*
 * Loads an order's logistics track into BuyRecordDetailsActivity. The whole item list is stored,
 * the text and time of the newest entry are shown, and the loading dialog is closed on every path.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.OrderTrack;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class OrderTrackCallback implements HttpCallback<Result<OrderTrack>> {
    final BuyRecordDetailsActivity activity;

    OrderTrackCallback(BuyRecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<OrderTrack> result, Response<Result<OrderTrack>> response) {
        // When TokenUtil reports an error, nothing is shown apart from closing the dialog.
        if (!TokenUtil.newInstance().isError(activity, result)) {
            OrderTrack trackResult = result.getData();
            if (trackResult != null) {
                // Stored even when null or empty, replacing any earlier list.
                activity.trackItems = trackResult.getOrderTrack();
                if (activity.trackItems != null && !activity.trackItems.isEmpty()) {
                    // The newest entry is the last one: with three items, index 2 supplies both
                    // the message and its time.
                    activity.logisticsMessage.setText(activity.trackItems.get(activity.trackItems.size() - 1).getContent()); //显示最新的消息
                    activity.logisticsTime.setText(activity.trackItems.get(activity.trackItems.size() - 1).getMsgTime());
                }
            } else {
                // No data at all gives the R.string.zai_wu_ding_dan_xin_xin toast, while an empty
                // list shows nothing.
                ToastUtils.showToast(activity, activity.getString(R.string.zai_wu_ding_dan_xin_xin));
            }
        }
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<OrderTrack>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.dismissLoadDialog();
    }
}
