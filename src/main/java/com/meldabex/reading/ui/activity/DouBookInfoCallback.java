/*
 * Handles the reply to a book-info request by closing the loading dialog and then either showing a
 * not-found toast or opening DouBookDetails with the returned book. The activity is reached
 * through three nested holder links, starting from the JdBookSearchCallback given to the
 * constructor.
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

class DouBookInfoCallback implements HttpCallback<DouBookInfo> {
	final JdBookSearchCallback holder;

	DouBookInfoCallback(JdBookSearchCallback holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(DouBookInfo t, Response<DouBookInfo> response) {
		// A null body counts as no result, and so does a body whose ISBN is null or "". Only a
		// book that has an ISBN opens the details screen, under the "bookInfo" extra.
		if (t == null || TextUtils.isEmpty(t.getIsbn())) {
			holder.holder.holder.activity.dismissLoadDialog();
			ToastUtils.showToast(holder.holder.holder.activity, holder.holder.holder.activity.getResources().getString(R.string.no_relevant_books_found));
		}else{
			holder.holder.holder.activity.dismissLoadDialog();
			Intent intent = new Intent(holder.holder.holder.activity,
					DouBookDetails.class);
			intent.putExtra("bookInfo", t);
			holder.holder.holder.activity.startActivity(intent);
		}
	}

	@Override
	public void onFailure(HttpException e, Response<DouBookInfo> response) {
		holder.holder.holder.activity.dismissLoadDialog();
		ToastUtils.showToast(holder.holder.holder.activity, holder.holder.holder.activity.getResources().getString(R.string.net_busy));
	}
}
