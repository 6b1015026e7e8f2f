/*
 * Handles the building-list reply for ChooseSeatBranchActivity and picks which building's floors
 * to load. On a token or server error it stops the pull-to-refresh and closes the loading dialog.
 * A single building is selected outright. With several, any marked default is chosen, and
 * otherwise the first one is taken and the building drop-down is opened. An empty or null list
 * only shows a toast.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class BuildingListCallback implements HttpCallback<Result<List<BuildingInfo>>> {

        final ChooseSeatBranchActivity activity;

        BuildingListCallback(ChooseSeatBranchActivity chooseSeatBranchActivity) {
            this.activity = chooseSeatBranchActivity;
        }

        @Override
        public void onSuccess(Result<List<BuildingInfo>> data, Response<Result<List<BuildingInfo>>> res) {
            // isError treats the reply as unusable, so only the refresh spinner and the dialog are
            // cleaned up.
            if (TokenUtil.newInstance().isError(activity.getActivity(), data)) {
                activity.listView.onRefreshComplete();
                activity.dismissLoadDialog();
                return;
            }
            activity.buildings = data.getData();
            if (null != activity.buildings && activity.buildings.size() > 0) {
                // With exactly one building there is nothing to choose, so the title arrow is
                // hidden.
                if (activity.buildings.size() == 1) {
                    activity.selectedBuilding = activity.buildings.get(0);
                    activity.loadBuildingFloors();
                    activity.imageTitle.setVisibility(View.GONE);
                    return;
                } else {
                    activity.imageTitle.setVisibility(View.VISIBLE);
                }
                //获取设置默认的楼栋
                for (BuildingInfo building : activity.buildings) {
                    if (building.isDefault()) {
                        activity.selectedBuilding = building;
                        activity.loadBuildingFloors();
                    }
                }
                // A selection from the loop, or one still set from before this reply, ends
                // handling here.
                if (null != activity.selectedBuilding) {
                    return;
                }
                // No default was found, so the first building is used and the drop-down is opened
                // for the user to change it.
                activity.selectedBuilding = activity.buildings.get(0);
                activity.loadBuildingFloors();
                activity.showBuildingDropDown(activity.titleText);
                activity.imageTitle.setImageResource(R.drawable.close_list);
            } else {
                // Shown when the list is null or has no entries.
                ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.unallocated_library_references));
            }
            activity.dismissLoadDialog();
        }

        @Override
        public void onFailure(HttpException e, Response<Result<List<BuildingInfo>>> res) {
            // On a network failure the stored buildings and selection are left as they were.
            ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
            activity.listView.onRefreshComplete();
            activity.dismissLoadDialog();
        }
    }
