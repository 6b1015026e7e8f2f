/*
 * Logs the outcome of the e-card request under the tag "123". On success it logs the result
 * message; on failure it logs the message of the response's result.
 */
package com.meldabex.reading.ui.activity;

import android.util.Log;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

class EcardCallback implements HttpCallback<Result<String>>{
    final EcardActivity activity;

    EcardCallback(EcardActivity ecardActivity) {
        activity = ecardActivity;
    }

    @Override
    public void onSuccess(Result<String> stringResult, Response<Result<String>> response) {
        stringResult.toString();
        Log.e("123",stringResult.getMsg());
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        // Any exception thrown while reading the failure message is swallowed, so onFailure never
        // throws out of the callback.
        try {
            Log.e("123",response.getResult().getMsg());
            e.toString();
        } catch (Exception ignored) {
        }
    }
}
