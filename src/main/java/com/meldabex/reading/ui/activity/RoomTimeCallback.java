/*
 * Fills the room details screen with time slots: the response list replaces timeSlotList, the
 * scroll container is cleared, and one slot view is added per entry with its list index.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.RoomTimeSet;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

// 研讨室时间段请求回调
class RoomTimeCallback implements HttpCallback<Result<List<RoomTimeSet>>> {
    final RoomDetailsActivity activity;

    RoomTimeCallback(RoomDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<RoomTimeSet>> response, Response<Result<List<RoomTimeSet>>> raw) {
        activity.dismissLoadDialog();
        // A flagged response returns here, keeping the old list and views.
        if (TokenUtil.newInstance().isError(activity, response)) {
            return;
        }
        activity.timeSlotList = response.getData();
        // Cleared first so a reload does not stack new slot views on the old ones.
        activity.timeScrollView.removeAllViews();
        for (int i = 0; i < activity.timeSlotList.size(); i++) {
            RoomTimeSet timeSet = activity.timeSlotList.get(i);
            // E.g. three slots are added with indexes 0, 1 and 2, matching their positions in
            // timeSlotList.
            activity.addTimeSlotView(timeSet, i);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<RoomTimeSet>>> raw) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getString(R.string.yantaoshi_shi_jian_yichang));
    }
}
