/*
 * Checks the library's own catalog before a recommendation goes ahead. If the keyword search
 * returns at least one book, a toast is shown and DetailsActivity opens for the first match, with
 * the book and action 1 in a bundle. An empty or null result and a network failure both fall
 * through to queryBookInfo with the same keyword.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

import java.util.List;

class RecommendBookListCallback implements HttpCallback<Result<List<BookInfo>>> {
    final RecommendNewActivity activity;
    final String keyword;

    RecommendBookListCallback(RecommendNewActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(Result<List<BookInfo>> result, Response<Result<List<BookInfo>>> response) {

        if (result.getData() != null && result.getData().size() >= 1) {
            BookInfo bookInfo = result.getData().get(0);
            ToastUtils.showToast(activity, activity.getString(R.string.guan_chang_you_you));
            Intent intent = new Intent(activity, DetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("book", bookInfo);
            bundle.putInt("action", 1);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // The loading dialog is closed only on this branch; on the fallback paths it stays up
            // while queryBookInfo runs.
            activity.dismissLoadDialog();
        } else {
            activity.queryBookInfo(keyword);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<BookInfo>>> response) {
        activity.queryBookInfo(keyword);
    }
}
