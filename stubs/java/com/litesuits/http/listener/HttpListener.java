// Stand-in for lite-http's com.litesuits.http.listener.HttpListener (library not served):
// receives a request's outcome on the main thread.
package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;

/**
 * Only success and failure exist here, while lite-http's listener also has start, end, cancel and
 * progress callbacks.
 */
public abstract class HttpListener<T> {

    public HttpListener() {
    }

    public void onSuccess(T data, Response<T> response) {
    }

    public void onFailure(HttpException e, Response<T> response) {
    }
}
