/*
 * Puts the floor list from the server into the activity's floor adapter and redraws it. Both the
 * error path and the success path end the pull-to-refresh and close the loading dialog.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class FloorListCallback implements HttpCallback<Result<List<FloorInfo>>> {

        final ChooseSeatBranchActivity activity;

        FloorListCallback(ChooseSeatBranchActivity chooseSeatBranchActivity) {
            this.activity = chooseSeatBranchActivity;
        }

        @Override
        public void onSuccess(Result<List<FloorInfo>> data, Response<Result<List<FloorInfo>>> res) {
            // On a token or server error the old floor list stays on screen.
            if (TokenUtil.newInstance().isError(activity.getActivity(), data)) {
                activity.listView.onRefreshComplete();
                activity.dismissLoadDialog();
                return;
            }
            // The list is stored on the activity as well as handed to the adapter, so both refer
            // to the same list.
            activity.floors = data.getData();
            activity.floorAdapter.setFloors(activity.floors);
            // The adapter must be notified after setFloors, because setFloors only swaps the
            // reference and does not redraw.
            activity.floorAdapter.notifyDataSetChanged();
            activity.listView.onRefreshComplete();
            activity.dismissLoadDialog();
        }

        @Override
        public void onFailure(HttpException e, Response<Result<List<FloorInfo>>> res) {
            // A network failure keeps the current floors and ends the refresh, so the user can
            // pull to refresh again.
            ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
            activity.listView.onRefreshComplete();
            activity.dismissLoadDialog();
        }
    }
