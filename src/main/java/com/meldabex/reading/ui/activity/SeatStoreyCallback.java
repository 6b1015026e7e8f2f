/*
 * Fills SeatStoreyActivity's floor list from a request reply. On success the returned list
 * replaces the activity's storeys field and goes to storeyAdapter, which is then told to redraw.
 * Every path, including an isError result and a network failure, ends listView's refresh and
 * closes the loading dialog so no spinner is left running.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class SeatStoreyCallback implements HttpCallback<Result<List<FloorInfo>>> {
    final SeatStoreyActivity activity;

    SeatStoreyCallback(SeatStoreyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<FloorInfo>> floorInfoResult, Response<Result<List<FloorInfo>>> res) {
        // On an isError result, the old storeys list and adapter data are kept unchanged.
        if (TokenUtil.newInstance().isError(activity.getActivity(), floorInfoResult)) {
            activity.dismissLoadDialog();
            activity.listView.onRefreshComplete();
            return;
        }
        activity.storeys = floorInfoResult.getData();
        activity.storeyAdapter.setData(activity.storeys);
        // setData on its own does not redraw the list, so notifyDataSetChanged follows it.
        activity.storeyAdapter.notifyDataSetChanged();
        activity.listView.onRefreshComplete();
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException exception, Response<Result<List<FloorInfo>>> res) {
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
        activity.listView.onRefreshComplete();
        activity.dismissLoadDialog();
    }
}
