/*
 * Fills BookQuestionDetailsActivity from a fetched ConsultationDetails. The solved flag sets the
 * two state controls, then the title, the content and the reply list are shown, the replies
 * through the activity's replyAdapter. The loading dialog closes once the views are filled, or on
 * a network failure.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ConsultationDetails;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * 获取评论详情
 */
class ConsultationDetailsCallback implements HttpCallback<Result<ConsultationDetails>> {

    final BookQuestionDetailsActivity activity;

    ConsultationDetailsCallback(BookQuestionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<ConsultationDetails> result, Response<Result<ConsultationDetails>> response) {

        // When isError is true the method returns here, before any view or the loading dialog is
        // touched.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        ConsultationDetails consultationDetails = result.getData();
        // A null data object leaves every view, and the loading dialog, as they were.
        if (consultationDetails != null) {
            Integer isSolve = consultationDetails.getIsSolve();
            // isSolve is a boxed Integer, so it is null-checked and compared with equals. A null
            // value or any value other than 1 counts as unsolved; for example, 0 shows leftState
            // and enables both controls.
            if (isSolve != null && isSolve.equals(1)) {
                //已解决
                activity.leftState.setVisibility(View.GONE);
                activity.rightState.setEnabled(false);
            } else {
                //未解决
                activity.leftState.setVisibility(View.VISIBLE);
                activity.rightState.setEnabled(true);
                activity.leftState.setEnabled(true);
            }
            activity.consultationTitle.setText(consultationDetails.getTitle());
            activity.consultationContent.setText(consultationDetails.getContent());
            // The activity field and the adapter get the same list reference, and
            // notifyDataSetChanged then redraws the rows from it.
            activity.replies = consultationDetails.getRelyList();
            activity.replyAdapter.setItems(activity.replies);
            activity.replyAdapter.notifyDataSetChanged();
            activity.dismissLoadDialog();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<ConsultationDetails>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.dismissLoadDialog();
    }
}
