/*
 * Loads the user's library list into UserLibraryFragment. Every reply and failure hides the
 * loading indicator. After a token error nothing else happens; otherwise the list is stored and
 * the view pager set up. A failure also shows a network error toast.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class UserLibraryCallback implements HttpCallback<Result<List<UserLibrary>>> {
    final UserLibraryFragment fragment;

    UserLibraryCallback(UserLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<List<UserLibrary>> result, Response<Result<List<UserLibrary>>> response) {
        if (TokenUtil.newInstance().isTokenError(this.fragment.getActivity(), result)) {
            this.fragment.dismissLoadDialog();
        } else {
            this.fragment.dismissLoadDialog();
            // The data is stored as returned, null included, and setupViewPager is called only
            // after libraryList has been replaced.
            this.fragment.libraryList = result.getData();
            this.fragment.setupViewPager();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<UserLibrary>>> response) {
        ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getString(R.string.net_err));
        this.fragment.dismissLoadDialog();
    }
}
