/*
 * Finishes the lecture cancel started by LectureCancelConfirmListener, reaching the adapter
 * through that listener. Each path hides the loading indicator shown before the request: a token
 * error stops there, code 1 toasts success and reloads the adapter's fragment, any other code
 * shows the server message under a failure title, and a network failure toasts an error.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class LectureCancelCallback implements HttpCallback<Result<String>>{
    final LectureCancelConfirmListener parent;

    LectureCancelCallback(LectureCancelConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // The early return needs its own dismissLoading because the call at the end of the method
        // is skipped.
        if (TokenUtil.newInstance().isTokenError((Activity) parent.adapter.context, result)){
            parent.adapter.dismissLoading();
            return;
        }
        if (result.getCode() == 1){
            ToastUtils.showToast(parent.adapter.context,parent.adapter.context.getResources().getString(R.string.cancellation_successful));
            // Reloading goes through the fragment the adapter received from setFragment.
            parent.adapter.fragment.reload();
        }else{
            MsgUtil.showResult(parent.adapter.context,parent.adapter.context.getResources().getString(R.string.cancellation_failure),result.getMsg());
        }
        parent.adapter.dismissLoading();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        ToastUtils.showToast(parent.adapter.context,parent.adapter.context.getResources().getString(R.string.net_err));
        parent.adapter.dismissLoading();
    }
}
