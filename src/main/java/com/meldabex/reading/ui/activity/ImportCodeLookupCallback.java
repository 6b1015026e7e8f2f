/*
 * Handles a book lookup by bar number. When the result list has entries, it opens the details
 * screen for the first book. Otherwise it chains a second search with the same bar number and key
 * and reuses the activity's request field. The loading dialog is dismissed on every path that ends
 * here, but it stays up while the follow-up search runs.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.network.BookSearchClient;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class ImportCodeLookupCallback implements HttpCallback<Result<List<BookInfo>>> {

    final BookSearchClient bookRequest;

    final String searchKey;

    final String barNumber;

    final ImportCodeActivity activity;

    ImportCodeLookupCallback(ImportCodeActivity activity, String barNumber, BookSearchClient bookRequest, String searchKey) {
        this.activity = activity;
        this.barNumber = barNumber;
        this.bookRequest = bookRequest;
        this.searchKey = searchKey;
    }

    @Override
    public void onSuccess(Result<List<BookInfo>> result, Response<Result<List<BookInfo>>> response) {

        if (TokenUtil.newInstance().isError(activity, result)) {
            activity.dismissLoadDialog();
            return;
        }

        if (result.getData() != null && result.getData().size() > 0) {
            activity.dismissLoadDialog();
            // Only the first match is used, and any further matches are dropped. The details
            // screen is started with request code 111, so the activity's result handler must check
            // for that code; the type extra is always 0 here.
            Intent intent = new Intent(activity, BookDetailsActivity.class);
            intent.putExtra("book", result.getData().get(0));
            intent.putExtra("barNumber", barNumber);
            intent.putExtra("type", 0);
            activity.startActivityForResult(intent, 111);
        } else {
            // nothing found, run the follow-up search
            activity.request = bookRequest.searchBooks(barNumber, searchKey, 1, new BookInfoCallback(this));
        }

    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<BookInfo>>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
