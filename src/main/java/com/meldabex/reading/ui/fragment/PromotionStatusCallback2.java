/*
 * Decides from the promotion-status reply whether HomeFragment's invite image is shown. The
 * loading indicator is hidden first on every reply and failure, and after a token error nothing
 * else changes. With code 1, the image is visible only when the extend function is open and the
 * pass status is 0, 1, 3 or 4. Any other code hides the image. If the message also equals the
 * wei_bang_ding_tushuguan string, the session is wiped and the login screen opened.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.PromotionStatus;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.TokenUtil;

class PromotionStatusCallback2 implements HttpCallback<Result<PromotionStatus>> {
    final HomeFragment fragment;

    PromotionStatusCallback2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<PromotionStatus> result, Response<Result<PromotionStatus>> response) {
        this.fragment.dismissLoadDialog();
        if (!TokenUtil.newInstance().isTokenError(this.fragment.getActivity(), result)) {
            if (result.getCode() == 1) {
                PromotionStatus data = result.getData();
                if (data != null && data.isOpenExtendFunction()) {
                    // Example: status 2 or 5 ends at GONE and status 3 at VISIBLE; null data or a
                    // closed extend function fall through to the GONE below.
                    int status = data.getIsPassStsus();
                    // the invite entry is shown only for these review states
                    if (status != 0 && status != 1 && status != 3 && status != 4) {
                        this.fragment.mInviteImage.setVisibility(View.GONE);
                        return;
                    }

                    this.fragment.mInviteImage.setVisibility(View.VISIBLE);
                    return;
                }

                this.fragment.mInviteImage.setVisibility(View.GONE);
            } else {
                this.fragment.mInviteImage.setVisibility(View.GONE);
                if (this.fragment.getString(R.string.wei_bang_ding_tushuguan).equals(result.getMsg())) {
                    // Clears the application cache and shared preferences and removes the
                    // collected activities. It then starts LoginActivity from this fragment with
                    // FLAG_ACTIVITY_CLEAR_TOP.
                    Intent intent = new Intent();
                    MainApplication.getInstance().cache.clear();
                    SPUtils.clear(this.fragment.getActivity());
                    intent.setClass(this.fragment.getActivity(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ActivityCollector.removeAllActivity();
                    this.fragment.startActivity(intent);
                    return;
                }
            }

        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<PromotionStatus>> response) {
        this.fragment.dismissLoadDialog();
    }
}
