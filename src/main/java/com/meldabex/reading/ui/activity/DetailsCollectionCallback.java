/*
 * Sets the selected state of the details screen's collection view from the server reply. If at
 * least one collection record is returned, the view is selected; a null or empty list unselects
 * it.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.BookCollection;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

/**
 * 获取收藏状态
 */
class DetailsCollectionCallback implements HttpCallback<Result<List<BookCollection>>> {

    final DetailsActivity activity;

    DetailsCollectionCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<BookCollection>> result, Response<Result<List<BookCollection>>> response) {
        // A token error stops here and leaves the view's selected state as it was.
        if(TokenUtil.newInstance().isTokenError(activity,result)){
            return;
        }
        // Result codes other than 1 also leave the selection untouched.
        if (result.getCode() == 1) {
            List<BookCollection> collections = result.getData();
            if (collections != null && collections.size() > 0) {
                activity.collection.setSelected(true);
            } else {
                activity.collection.setSelected(false);
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<BookCollection>>> response) {
        // On failure, the exception's text is shown in a toast.
        ToastUtils.showToast(activity, e.toString());
    }
}
