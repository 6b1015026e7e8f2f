/*
 * Handles the response listing the buildings of the chosen branch and decides which building
 * becomes selectedBuilding on ChooseBranchActivity. On a token or result error, or a network
 * failure, it ends the pull-to-refresh and closes the loading dialog; an empty list instead shows
 * a toast. A single building is selected silently and the title arrow is hidden. With several
 * buildings, a building flagged as default is used; otherwise the first is selected and the popup
 * list opens.
 */
package com.meldabex.reading.ui.activity;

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

/**
 * 获取楼宇回调
 */

class ChooseBranchBuildingCallback implements HttpCallback<Result<List<BuildingInfo>>> {

    final ChooseBranchActivity activity;

    ChooseBranchBuildingCallback(ChooseBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<BuildingInfo>> result, Response<Result<List<BuildingInfo>>> response) {
        if (TokenUtil.newInstance().isError(activity.getActivity(), result)) {
            activity.listView.onRefreshComplete();
            activity.dismissLoadDialog();
            return;
        }
        // 获取到楼宇列表，如果分馆对应只有一个楼宇，无需弹窗显示
        activity.buildingList = result.getData();
        // For null or empty data, a toast is shown and the method stops. buildingList already
        // holds that empty value at this point.
        if (activity.buildingList == null || activity.buildingList.size() <= 0) {
            ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.unallocated_library_references));
            activity.dismissLoadDialog();
            return;
        }
        if (activity.buildingList.size() == 1) {
            activity.selectedBuilding = activity.buildingList.get(0);
            activity.refreshBranchTitle();
            activity.imageTitle.setVisibility(View.GONE);
            return;
        } else {
            activity.imageTitle.setVisibility(View.VISIBLE);
            // The loop does not break. If several buildings are flagged as default, the title is
            // refreshed for each one and the last flagged building stays selected.
            for (BuildingInfo temp : activity.buildingList) {
                if (temp.isDefault()) {
                    activity.selectedBuilding = temp;
                    activity.refreshBranchTitle();
                }
            }
            // selectedBuilding may also be non-null from earlier state, which likewise skips the
            // popup.
            if (activity.selectedBuilding != null) {
                return;
            }
            activity.selectedBuilding = activity.buildingList.get(0);
            activity.refreshBranchTitle();
            // When no building is flagged as default, the popup opens under the title and the
            // arrow switches to the close icon.
            activity.showPopQW(activity.titleText);
            activity.imageTitle.setImageResource(R.drawable.close_list);
        }
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<BuildingInfo>>> response) {
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
        activity.listView.onRefreshComplete();
        activity.dismissLoadDialog();
    }
}
