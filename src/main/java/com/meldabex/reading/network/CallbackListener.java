/*
 * Bridges LiteHttp's HttpListener to the app's HttpCallback. Success and failure are both
 * forwarded unchanged to the wrapped callback, and the response info is printed only afterwards.
 * If the callback throws an exception, that printing is skipped.
 */
package com.meldabex.reading.network;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

class CallbackListener extends HttpListener {
    final CallbackAdapter owner;
    final HttpCallback callback;

    CallbackListener(CallbackAdapter adapter, HttpCallback httpCallback) {
        owner = adapter;
        callback = httpCallback;
    }

    @Override
    public void onFailure(HttpException httpException, Response response) {
        callback.onFailure(httpException, response);
        response.printInfo();
    }

    @Override
    public void onSuccess(Object result, Response response) {
        callback.onSuccess(result, response);
        response.printInfo();
    }
}
