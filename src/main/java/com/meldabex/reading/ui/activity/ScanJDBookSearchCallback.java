/*
 * Handles the first lookup of a scanned barcode on behalf of the activity held by its
 * ScanBookCallback owner. A found book opens JDBookDetailsActivity. An empty answer passes the
 * same barcode to a second lookup, loadDouBookInfo, with a DouBookSearchCallback. A network
 * failure shows a toast and resumes scanning.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.network.BookInfoApi;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class ScanJDBookSearchCallback implements HttpCallback<Result<List<JDBook>>> {

    final ScanBookCallback owner;

    ScanJDBookSearchCallback(ScanBookCallback scanBookCallback) {
        this.owner = scanBookCallback;
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<List<JDBook>>> response) {
        this.owner.activity.dismissLoadDialog();
        ToastUtils.showToast(this.owner.activity, this.owner.activity.getResources().getString(R.string.net_busy));
        // Restarting the preview and decoding lets the user scan again after the error. This step
        // is skipped when no capture handler is set.
        if (this.owner.activity.captureHandler != null) {
            this.owner.activity.captureHandler.restartPreviewAndDecode();
        }
    }

    @Override
    public void onSuccess(Result<List<JDBook>> result, Response<Result<List<JDBook>>> response) {
        // A flagged reply only closes the dialog; no second lookup is tried.
        if (TokenUtil.newInstance().isError(this.owner.activity, result)) {
            this.owner.activity.dismissLoadDialog();
            return;
        }
        if (result.getData() == null || result.getData().size() <= 0) {
            // The load dialog stays open here because the second lookup is still running.
            new BookInfoApi(this.owner.activity).loadDouBookInfo(this.owner.barcode, new DouBookSearchCallback(this));
            return;
        }
        this.owner.activity.dismissLoadDialog();
        Intent intent = new Intent(this.owner.activity, JDBookDetailsActivity.class);
        // Only the first match is shown, passed under "bookInfo"; any further results are ignored.
        intent.putExtra("bookInfo", result.getData().get(0));
        this.owner.activity.startActivity(intent);
    }
}
