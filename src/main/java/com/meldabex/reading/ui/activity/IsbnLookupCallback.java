/*
 * Fills the recommend form from an ISBN lookup. When the reply carries a book name, the name,
 * author and publisher fields are set. Otherwise a not-found toast is shown. The loading dialog is
 * closed on every outcome, including a network failure, which also shows an error toast.
 */
package com.meldabex.reading.ui.activity;

import android.text.TextUtils;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.IsbnInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class IsbnLookupCallback implements HttpCallback<Result<IsbnInfo>> {
    final RecommendNewActivity activity;
    IsbnLookupCallback(RecommendNewActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(Result<IsbnInfo> result, Response<Result<IsbnInfo>> response) {
        // A null result, null data or empty book name all count as not found, so a reply that has
        // an author and publisher but no name leaves the form unchanged.
        if (result == null || result.getData() == null || TextUtils.isEmpty(result.getData().getBookName())) {
            activity.dismissLoadDialog();
            ToastUtils.showToast(activity, activity.getString(R.string.wei_zhao_dao_shu_ji));
        } else {
            activity.editBookName.setText(result.getData().getBookName());
            activity.editBookWriter.setText(result.getData().getAuthor());
            activity.editBookPublisher.setText(result.getData().getPublisher());
            activity.dismissLoadDialog();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<IsbnInfo>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
