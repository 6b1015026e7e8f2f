/*
 * Receives the AllocateApi reply for the request sent by SubmitClickListener, reaching the
 * LibraryBookAdapter through that listener to dismiss its loading indicator.
 */
package app.reading.adapter;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.AllocateInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class SubmitCallback implements HttpCallback<Result<AllocateInfo>> {
    final SubmitClickListener owner;

    SubmitCallback(SubmitClickListener submitClickListener) {
        this.owner = submitClickListener;
    }

    @Override
    public void onSuccess(Result<AllocateInfo> result, Response<Result<AllocateInfo>> response) {
        this.owner.adapter.dismissLoading();
        // The server message is shown whatever the result code, with no token check.
        ToastUtils.showToast(this.owner.adapter.context, result.getMsg());
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<AllocateInfo>> response) {
        this.owner.adapter.dismissLoading();
        // The failure text is the resource string with the exception message appended directly
        // after it.
        ToastUtils.showToast(this.owner.adapter.context, this.owner.adapter.context.getResources().getString(R.string.failure_submit) + httpException.getMessage());
    }
}
