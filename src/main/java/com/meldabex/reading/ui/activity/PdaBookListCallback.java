/*
 * Finishes a guess-you-like page request for PDAShoppingActivity. It writes the books into the
 * activity's shared bookList field and signals its handler, so the list is drawn when the handler
 * runs rather than inside this callback. Every outcome first dismisses the load dialog and stops
 * the header icon's animation.
 */
package com.meldabex.reading.ui.activity;

import android.widget.ImageView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

/**
 * Reply to the guess-you-like page: hands the books to the handler (message 1), remembers the page
 * and stops the change icon's rotation.
 */
class PdaBookListCallback implements HttpCallback<Result<List<DTABookInfo>>> {
    final PDAShoppingActivity activity;
    /**
     * May be null; both outcomes check it before clearing the animation.
     */
    final ImageView imgHeader;

    PdaBookListCallback(PDAShoppingActivity activity, ImageView imgHeader) {
        this.activity = activity;
        this.imgHeader = imgHeader;
    }

    @Override
    public void onSuccess(Result<List<DTABookInfo>> result, Response<Result<List<DTABookInfo>>> response) {
        activity.dismissLoadDialog();
        if (imgHeader != null) {
            imgHeader.clearAnimation();
        }
        // The animation is stopped before the token check, so it ends even on a token error.
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            return;
        }
        if (result.getCode() == 1) {
            // bookList is set before the message is sent so the handler reads the new page.
            // pageIndex is saved under pdaLikePage.
            activity.bookList = result.getData();
            SPUtils.put(activity.getApplicationContext(), "pdaLikePage", activity.pageIndex);
            activity.handler.sendEmptyMessage(1);
        } else {
            MsgUtil.showResult(activity.getActivity(), activity.getResources().getString(R.string.tips), result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<DTABookInfo>>> response) {
        activity.dismissLoadDialog();
        if (imgHeader != null) {
            imgHeader.clearAnimation();
        }
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
    }
}
