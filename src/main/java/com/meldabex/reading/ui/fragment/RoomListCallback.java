/*
 * Loads the building list into RoomListFragment's adapter and ends the pull-to-refresh and the
 * load dialog whatever the outcome.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class RoomListCallback implements HttpCallback<Result<List<BuildingInfo>>> {
    final RoomListFragment fragment;

    RoomListCallback(RoomListFragment roomlistfragment) {
        this.fragment = roomlistfragment;
    }

    @Override
    public void onFailure(HttpException httpexception, Response<Result<List<BuildingInfo>>> response) {
        ToastUtils.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.net_err));
        fragment.libraryList.onRefreshComplete();
        fragment.dismissLoadDialog();
    }

    @Override
    public void onSuccess(Result<List<BuildingInfo>> result, Response<Result<List<BuildingInfo>>> response) {
        // On a flagged result, the old buildingList and adapter contents stay as they were.
        if(!TokenUtil.newInstance().isError(fragment.getActivity(), result)) {
            fragment.buildingList = (List)result.getData();
            fragment.adapter.setItems(fragment.buildingList);
            fragment.adapter.notifyDataSetChanged();
        }
        // Runs after both outcomes, so neither the refresh spinner nor the dialog stays open once
        // an answer arrives.
        fragment.libraryList.onRefreshComplete();
        fragment.dismissLoadDialog();
    }
}
