/*
 * Completion handler for a RenBookDetailsActivity request: success and failure both only dismiss
 * the loading dialog. The response body is not inspected, and TokenUtil.newInstance() is called
 * with its result discarded.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

class RenBookDetailsCallback implements HttpCallback<Result<String>> {
    final RenBookDetailsActivity activity;

    RenBookDetailsCallback(RenBookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> t, Response<Result<String>> response) {
        TokenUtil.newInstance();
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
    }
}
