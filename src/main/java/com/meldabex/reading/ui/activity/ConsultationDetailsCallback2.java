/*
 * Applies a fetched consultation to the details screen: on success it stores the replies, sets the
 * solve-state controls and refreshes the reply list; on a network failure it shows the net_err
 * toast.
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

class ConsultationDetailsCallback2 implements HttpCallback<Result<ConsultationDetails>> {
    final ConsultationDetailsActivity activity;

    ConsultationDetailsCallback2(ConsultationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<ConsultationDetails> t, Response<Result<ConsultationDetails>> res) {

        // When TokenUtil.isError reports an error the method returns at once, leaving the screen
        // unchanged; a null data object is skipped the same way below.
        if (TokenUtil.newInstance().isError(activity, t)) return;
        ConsultationDetails details = t.getData();
        if (details != null) {
            activity.replies = details.getRelyList();
            Integer status = details.getIsSolve();
            // Comparing with equals keeps a null isSolve from being unboxed; null or any value
            // other than 1 takes the else branch, showing leftState and enabling both controls.
            if (status != null && status.equals(1)) {
                activity.leftState.setVisibility(View.GONE);
                activity.rightState.setEnabled(false);
            } else {
                activity.leftState.setVisibility(View.VISIBLE);
                activity.rightState.setEnabled(true);
                activity.leftState.setEnabled(true);
            }
            // The adapter gets the same list the activity stores, then is told to redraw.
            activity.replyAdapter.setData(activity.replies);
            activity.replyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<ConsultationDetails>> res) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
