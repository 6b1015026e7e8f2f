/*
 * Handles the reply of a book lookup that ScanJDBookSearchCallback starts, and reaches the
 * scanning activity through holder.owner.activity. A reply with a non-empty title opens
 * DouBookDetails with the book as the "bookInfo" extra. An empty reply or a failure shows a toast
 * and restarts camera preview and decoding so scanning can continue. Every path dismisses the
 * loading dialog before anything else.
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

class DouBookSearchCallback implements HttpCallback<DouBookInfo> {
    /**
     * The outer callback is kept only to reach the activity via holder.owner.
     */
    final ScanJDBookSearchCallback holder;

    DouBookSearchCallback(ScanJDBookSearchCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(DouBookInfo douBookInfo, Response<DouBookInfo> response) {
        // A reply without a title counts as not found, the same as a null reply.
        if (douBookInfo != null && !TextUtils.isEmpty(douBookInfo.getTitle())) {
            holder.owner.activity.dismissLoadDialog();
            Intent i = new Intent(holder.owner.activity, DouBookDetails.class);
            i.putExtra("bookInfo", douBookInfo);
            holder.owner.activity.startActivity(i);
        } else {
            holder.owner.activity.dismissLoadDialog();
            ToastUtils.showToast(holder.owner.activity, holder.owner.activity.getResources().getString(R.string.no_relevant_books_found));
            // captureHandler may be null, and then the restart is skipped.
            if (holder.owner.activity.captureHandler != null) {
                holder.owner.activity.captureHandler.restartPreviewAndDecode();
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<DouBookInfo> response) {
        holder.owner.activity.dismissLoadDialog();
        ToastUtils.showToast(holder.owner.activity, holder.owner.activity.getResources().getString(R.string.net_busy));
        if (holder.owner.activity.captureHandler != null) {
            holder.owner.activity.captureHandler.restartPreviewAndDecode();
        }
    }
}
