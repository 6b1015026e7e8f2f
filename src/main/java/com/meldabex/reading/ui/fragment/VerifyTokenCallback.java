/*
 * Checks the user's token for HomeFragment before reloading the home screen. After the loading
 * indicator is hidden, a token error stops everything. A code-1 reply also stops unless
 * isTokenError2 flags its data. That flagged case, or any other code, reloads main data, banners,
 * library and promotion status in that order. A failure instead marks functionsReady and asks the
 * fragment to check whether its refresh is complete.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.VerifyUserTokenInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class VerifyTokenCallback implements HttpCallback<Result<VerifyUserTokenInfo>> {
    final HomeFragment fragment;

    VerifyTokenCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<VerifyUserTokenInfo> result, Response<Result<VerifyUserTokenInfo>> response) {
        this.fragment.dismissLoadDialog();
        if (TokenUtil.newInstance().isTokenError(this.fragment.getActivity(), result)) {
            return;
        } else {
            if (result.getCode() == 1) {
                VerifyUserTokenInfo info = result.getData();
                // Example: code 1 with data that isTokenError2 does not flag returns here, while
                // code 0 skips this check and reloads everything.
                if (!TokenUtil.newInstance().isTokenError2(this.fragment.getActivity(), info)) {
                    return;
                }
            }

            this.fragment.reloadMainData();
            this.fragment.loadBanners();
            this.fragment.changeLibrary();
            this.fragment.loadPromotionStatus();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<VerifyUserTokenInfo>> response) {
        this.fragment.dismissLoadDialog();
        this.fragment.functionsReady = true;
        this.fragment.checkRefreshComplete();
        ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.net_err_2));
    }
}
