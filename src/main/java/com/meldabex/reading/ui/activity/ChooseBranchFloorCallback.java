/*
 * Handles the floor-list response for ChooseBranchActivity. On success the floors pass through
 * removeEmptyFloors, are stored in floorList and are pushed into the floor adapter. Every path
 * ends the pull-to-refresh and closes the loading dialog, and a failure adds a network-error
 * toast.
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

/**
 * 获取楼层返回
 */
class ChooseBranchFloorCallback implements HttpCallback<Result<List<FloorInfo>>> {

    final ChooseBranchActivity activity;

    ChooseBranchFloorCallback(ChooseBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<FloorInfo>> result, Response<Result<List<FloorInfo>>> response) {
        if (TokenUtil.newInstance().isError(activity.getActivity(), result)) {
            activity.listView.onRefreshComplete();
            activity.dismissLoadDialog();
            return;
        }
        List<FloorInfo> floors = result.getData();
        // Filtering runs before the list is stored, so floorList and the adapter share the same
        // filtered instance.
        activity.removeEmptyFloors(floors);
        activity.floorList = floors;
        activity.floorAdapter.setItems(activity.floorList);
        activity.floorAdapter.notifyDataSetChanged();
        activity.listView.onRefreshComplete();
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<FloorInfo>>> response) {
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
        activity.listView.onRefreshComplete();
        activity.dismissLoadDialog();
    }
}
