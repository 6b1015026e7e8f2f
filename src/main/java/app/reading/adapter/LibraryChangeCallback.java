/*
 * HTTP callback for a request that changes the user's library: on success it toasts the new
 * library's name, calls UserLibraryUtil.changeLibrary and makes the adapter's fragment reload its
 * libraries, and on failure it shows a network-error toast. The adapter's context must be an
 * Activity, since the success path casts it to one.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;
import com.meldabex.reading.utils.UserLibraryUtil;

class LibraryChangeCallback implements HttpCallback<Result<UserLibrary>> {

    final LibraryCardAdapter adapter;
    final String libraryName;

    LibraryChangeCallback(LibraryCardAdapter adapter, String libraryName) {
        this.adapter = adapter;
        this.libraryName = libraryName;
    }

    @Override
    public void onSuccess(Result<UserLibrary> userLibraryResult, Response<Result<UserLibrary>> response) {
        // The loading indicator is dismissed first in both callbacks, so it closes even when the
        // result is rejected below.
        adapter.dismissLoading();
        if (TokenUtil.newInstance().isError((Activity) adapter.context, userLibraryResult)) {
            return;
        }
        // Only code 1 counts as success; any other code ends here with no message and no reload.
        if (userLibraryResult.getCode() == 1) {
            ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.yi_qi_huan_wei) + libraryName);
            UserLibraryUtil.changeLibrary((Activity) adapter.context);
            adapter.fragment.loadLibraries();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<UserLibrary>> response) {
        adapter.dismissLoading();
        ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.net_err));
    }
}
