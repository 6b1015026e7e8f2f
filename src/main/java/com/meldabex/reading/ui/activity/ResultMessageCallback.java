/*
 * Closes the loading dialog on the activity held by a MainDialogClickListener2 and shows the
 * outcome in a result dialog.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;

class ResultMessageCallback implements HttpCallback<Result<String>> {
	final MainDialogClickListener2 holder;

	ResultMessageCallback(MainDialogClickListener2 holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(Result<String> t, Response<Result<String>> response) {
		holder.activity.dismissLoadDialog();
		// This runs whatever the reply code is: the dialog title is always tips and its text is
		// the server's msg.
		MsgUtil.showResult(holder.activity, holder.activity.getResources().getString(R.string.tips), t.getMsg());
	}

	@Override
	public void onFailure(HttpException e, Response<Result<String>> response) {
		holder.activity.dismissLoadDialog();
		// A network failure gets the zhuan_jie_shi_bai title with net_err as its text.
		MsgUtil.showResult(holder.activity, holder.activity.getString(R.string.zhuan_jie_shi_bai), holder.activity.getResources().getString(R.string.net_err));
	}
}
