/*
 * Starts the lookup chain for a scanned barcode in ScanActivity. A library match opens
 * DetailsActivity with the first book and action 1. With no match, activities that have the borrow
 * function search JD books through BookService and keep that request on the activity; the others
 * query DouBookInfo through BookInfoApi. The fallback callbacks receive this object so they can
 * reach the activity and the barcode.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.network.BookInfoApi;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class ScanBookCallback implements HttpCallback<Result<List<BookInfo>>> {

    final ScanActivity activity;
    final String barcode;

    ScanBookCallback(ScanActivity scanActivity, String barcode) {
        this.activity = scanActivity;
        this.barcode = barcode;
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<List<BookInfo>>> response) {
        this.activity.dismissLoadDialog();
        ToastUtils.showToast(this.activity, this.activity.getResources().getString(R.string.net_err));
        if (this.activity.captureHandler != null) {
            this.activity.captureHandler.restartPreviewAndDecode();
        }
    }

    @Override
    public void onSuccess(Result<List<BookInfo>> result, Response<Result<List<BookInfo>>> response) {
        if (TokenUtil.newInstance().isError(this.activity, result)) {
            this.activity.dismissLoadDialog();
            return;
        }
        // no match in the library: fall back to the external book lookups
        if (result.getData() == null || result.getData().size() <= 0) {
            // The loading dialog is not dismissed here on either fallback path.
            if (this.activity.hasBorrowFunction) {
                BookService bookService = new BookService(this.activity);
                this.activity.request = bookService.searchJdBooks(1, this.barcode, new ScanJDBookSearchCallback(this));
                return;
            }
            new BookInfoApi(this.activity).loadDouBookInfo(this.barcode, new DouBookSearchCallback2(this));
            return;
        }
        this.activity.dismissLoadDialog();
        Intent intent = new Intent(this.activity, DetailsActivity.class);
        // Only the first match is shown when several books come back.
        intent.putExtra("book", result.getData().get(0));
        intent.putExtra("action", 1);
        this.activity.startActivity(intent);

    }
}
