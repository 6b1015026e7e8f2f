/*
 * Handles the reply to ChooseLibraryActivity's library list request by writing straight into the
 * activity's libraryList, libraryAdapter and mLibraryList. A token error closes the loading dialog
 * and stops; only code 1 counts as success, any other code toasts the server message, and a
 * network failure toasts net_err.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class LibraryListCallback implements HttpCallback<Result<List<Library>>> {
    final ChooseLibraryActivity activity;

    LibraryListCallback(ChooseLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<Library>> t, Response<Result<List<Library>>> response) {
        if (TokenUtil.newInstance().isTokenError(activity, t)) {
            activity.dismissLoadDialog();
            return;
        }

        if (t.getCode() == 1) {
            // The new list goes to the adapter first, and the adapter is then set on the list view
            // again on every successful load.
            activity.libraryList = t.getData();
            activity.libraryAdapter.setItems(activity.libraryList);
            activity.mLibraryList.setAdapter(activity.libraryAdapter);
        } else {
            ToastUtils.showToast(activity, t.getMsg());
        }

    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<Library>>> response) {
        ToastUtils.showToast(activity, activity.getResources()
                .getString(R.string.net_err));
    }
}
