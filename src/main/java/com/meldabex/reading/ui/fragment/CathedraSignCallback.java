/*
 * Reports the outcome of a lecture sign-in request from CathedraFragment with a toast or a dialog,
 * and closes the fragment's load dialog on every path.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CathedraSignCallback implements HttpCallback<Result<String>> {
    final CathedraFragment fragment;

    CathedraSignCallback(CathedraFragment cathedrafragment) {
        this.fragment = cathedrafragment;
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        // The fragment may be detached by the time the answer arrives, so the toast is skipped
        // then.
        if (fragment.getActivity() != null) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
        }
        fragment.dismissLoadDialog();
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // Uses isTokenError rather than isError; on a token error no message is shown here.
        if (TokenUtil.newInstance().isTokenError(fragment.getActivity(), result))
        {
            fragment.dismissLoadDialog();
            return;
        }
        // Code 1 shows the success toast; any other code shows the failure title with the server's
        // message.
        if (result.getCode() == 1)
            ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.qian_dao_cheng_gong));
        else
            MsgUtil.showResult(fragment.getActivity(), fragment.getString(R.string.qian_dao_shi_bai), result.getMsg());
        fragment.dismissLoadDialog();
    }
}
