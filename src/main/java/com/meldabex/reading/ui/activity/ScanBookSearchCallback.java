/*
 * Handles the catalogue search for a scanned bar number on ScanActivity. A token error ends the
 * flow. A non-empty result opens BookDetailsActivity for the first book, with the bar number and
 * type 0, under request code 111. An empty result retries through searchIsbn when the bar number
 * is long and numeric-looking. Otherwise it is handled like a network failure: a toast is shown
 * and the camera preview restarts so scanning can continue.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class ScanBookSearchCallback implements HttpCallback<Result<List<BookInfo>>> {
    final ScanActivity activity;
    /**
     * The scanned code is kept so the empty-result branch can retry it as an ISBN.
     */
    final String barNumber;

    ScanBookSearchCallback(ScanActivity activity, String barNumber) {
        this.activity = activity;
        this.barNumber = barNumber;
    }

    @Override
    public void onSuccess(Result<List<BookInfo>> result, Response<Result<List<BookInfo>>> response) {
        // After a token error the loading dialog is closed, but scanning is not restarted.
        if (TokenUtil.newInstance().isError(activity, result)) {
            activity.dismissLoadDialog();
            return;
        }
        if (result.getData() != null && result.getData().size() > 0) {
            activity.dismissLoadDialog();
            Intent i = new Intent(activity, BookDetailsActivity.class);
            i.putExtra("book", result.getData().get(0));
            i.putExtra("barNumber", barNumber);
            i.putExtra("type", 0);
            activity.startActivityForResult(i, 111);
        } else {
            // The bar number must contain only digits, underscores, hyphens or dots and be longer
            // than nine characters. For example, "978-7-111" has nine characters and fails, while
            // "9787111213826" passes. The loading dialog stays open on this path.
            if (barNumber.matches("[0-9_\\-\\.]+") && barNumber.length() > 9) {
                activity.searchIsbn(barNumber);
            } else {
                activity.dismissLoadDialog();
                ToastUtils.showToast(activity, activity.getResources().getString(R.string.no_relevant_books_found));
                if (activity.captureHandler != null) {
                    activity.captureHandler.restartPreviewAndDecode();
                }
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<BookInfo>>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        if (activity.captureHandler != null) {
            activity.captureHandler.restartPreviewAndDecode();
        }
    }
}
