/*
 * Loads the lecture investigation list for LikeCathedraActivity: a successful response replaces
 * the list held on the activity and refreshes its adapter.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.LectureInvestigation;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class LikeCathedraDataCallback implements HttpCallback<Result<List<LectureInvestigation>>> {
    final LikeCathedraActivity activity;

    LikeCathedraDataCallback(LikeCathedraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<LectureInvestigation>> result, Response<Result<List<LectureInvestigation>>> response) {
        // TokenUtil.isError decides whether the result is usable; when it reports an error the
        // current list and adapter stay as they are.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        // The list is stored on the activity and then given to the adapter; notifyDataSetChanged
        // must follow setData for the rows to redraw.
        activity.lectureInvestigations = result.getData();
        activity.adapter.setData(activity.lectureInvestigations);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<LectureInvestigation>>> response) {

    }
}
