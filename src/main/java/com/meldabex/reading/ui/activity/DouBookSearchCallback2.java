/*
 * Last fallback of the scan flow, run from ScanBookCallback when the library has no match for a
 * barcode. A DouBookInfo with a non-empty title opens DouBookDetails with that info. Every path
 * dismisses the scan activity's loading dialog first.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.DouBookInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.utils.ToastUtils;

class DouBookSearchCallback2 implements HttpCallback<DouBookInfo> {
    final ScanBookCallback owner;

    DouBookSearchCallback2(ScanBookCallback scanBookCallback) {
        this.owner = scanBookCallback;
    }

    @Override
    public void onSuccess(DouBookInfo douBookInfo, Response<DouBookInfo> response) {
        // A result whose title is null or empty counts as not found, the same as a null result.
        if (douBookInfo != null
                && !TextUtils.isEmpty(douBookInfo.getTitle())) {
            owner.activity.dismissLoadDialog();
            Intent intent = new Intent(owner.activity, DouBookDetails.class);
            intent.putExtra("bookInfo", douBookInfo);
            owner.activity.startActivity(intent);
        } else {
            owner.activity.dismissLoadDialog();
            ToastUtils.showToast(owner.activity, owner.activity.getResources().getString(R.string.no_relevant_books_found));
            // Restarting preview and decoding lets the user scan another code. The handler may be
            // null, so it is checked first.
            if (owner.activity.captureHandler != null) {
                owner.activity.captureHandler.restartPreviewAndDecode();
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<DouBookInfo> response) {
        // Recovers the same way as the not-found case, but shows the net_busy message.
        owner.activity.dismissLoadDialog();
        ToastUtils.showToast(owner.activity, owner.activity.getResources().getString(R.string.net_busy));
        if (owner.activity.captureHandler != null) {
            owner.activity.captureHandler.restartPreviewAndDecode();
        }
    }
}
