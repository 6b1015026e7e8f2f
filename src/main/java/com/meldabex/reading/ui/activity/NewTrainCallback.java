/*
 * Handles the reply to the exam-function request made by NewTrainActivity. The loading dialog is
 * closed first on every path. A good reply then hands its list to applyFunctions, a bad code shows
 * the server message, and a network failure shows a fixed error toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ExamFunction;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class NewTrainCallback implements HttpCallback<Result<List<ExamFunction>>> {
    final NewTrainActivity activity;

    NewTrainCallback(NewTrainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<ExamFunction>> result, Response<Result<List<ExamFunction>>> res) {
        activity.dismissLoadDialog();
        // When isTokenError reports true, the callback stops here, so no data is applied and no
        // toast is shown.
        if (TokenUtil.newInstance().isTokenError(activity, result))
            return;
        // Only code 1 counts as success. For any other code, getMsg() is shown as a toast and
        // nothing is applied.
        if (result.getCode() == 1) {
            activity.applyFunctions(result.getData());
        } else {
            ToastUtils.showToast(activity.getActivity(), result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException exception, Response<Result<List<ExamFunction>>> res) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err_2));
    }
}
