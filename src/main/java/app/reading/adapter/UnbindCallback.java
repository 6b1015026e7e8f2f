/*
 * Reply handler for removing a library card, reaching the context, the loading dialog and the
 * fragment through the presenter of the LibraryRemoveClick that made it. Both outcomes first hide
 * the loading dialog, and the success path then either stops on a token error, reloads on code 1,
 * or shows the server's message.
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

/**
 * Handles the reply to removing a library card; on success the fragment reloads its libraries.
 */
class UnbindCallback implements HttpCallback<Result<String>> {
    final LibraryRemoveClick owner;

    UnbindCallback(LibraryRemoveClick owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        owner.presenter.dismissLoading();
        // The presenter's context is cast to Activity, so it must be one. When isTokenError
        // returns true, no toast or reload follows.
        if (TokenUtil.newInstance().isTokenError((Activity) owner.presenter.context, result))
            return;
        // Only code 1 counts as success. Any other code shows result.getMsg() under the
        // R.string.que_ren_jie_bang title.
        if (result.getCode() == 1) {
            ToastUtils.showToast(owner.presenter.context, owner.presenter.context.getString(R.string.jie_bang_chneg_gong));
            owner.presenter.fragment.loadLibraries();
        } else {
            MsgUtil.showResult(owner.presenter.context, owner.presenter.context.getString(R.string.que_ren_jie_bang), result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        // A transport failure only shows a R.string.net_err_2 toast and leaves the library list as
        // it was.
        owner.presenter.dismissLoading();
        ToastUtils.showToast(owner.presenter.context, owner.presenter.context.getString(R.string.net_err_2));
    }
}
