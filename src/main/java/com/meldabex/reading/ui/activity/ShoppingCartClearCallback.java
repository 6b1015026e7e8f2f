/*
 * Handles the reply to a cart request for ShoppingCartActivity. The cart is reloaded whatever the
 * outcome, and only a code of 1 unchecks the select-all button.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

class ShoppingCartClearCallback implements HttpCallback<Result<String>> {

	final ShoppingCartActivity activity;

	ShoppingCartClearCallback(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result<String> result, Response<Result<String>> response) {
		// The reload runs even for a failing code, so the list shows the server's current state.
		activity.loadData();
		if (result.getCode() == 1) {
			activity.checkAllButton.setChecked(false);
		}
	}

	@Override
	public void onFailure(HttpException e, Response<Result<String>> response) {
		activity.loadData();
	}
}
