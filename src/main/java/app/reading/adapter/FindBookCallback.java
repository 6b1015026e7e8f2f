/*
 * Callback for a find-book request made through LibraryBookAdapter. Both outcomes first hide the
 * adapter's loading indicator; success logs the response, stops if TokenUtil reports an error and
 * otherwise toasts the server's message whatever its code, while a failure toasts a network-error
 * string.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.FindBook;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class FindBookCallback implements HttpCallback<Result<FindBook>>{
    final LibraryBookAdapter presenter;

    FindBookCallback(LibraryBookAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Result<FindBook> result, Response<Result<FindBook>> response) {
        // Hiding the loading indicator before the token check keeps it from staying up when that
        // check returns early.
        presenter.dismissLoading();
        response.printInfo();
        if (TokenUtil.newInstance().isError((Activity) presenter.context, result)) return;
        ToastUtils.showToast(presenter.context, result.getMsg());
    }

    @Override
    public void onFailure(HttpException e, Response<Result<FindBook>> response) {
        presenter.dismissLoading();
        ToastUtils.showToast(presenter.context,presenter.context.getResources().getString(R.string.net_err_2));
    }
}
