/*
 * Callback that receives either the parsed value or an HttpException, together with the raw
 * Response.
 */
package com.meldabex.reading.network;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;

public interface HttpCallback<T> {
    void onSuccess(T t, Response<T> response);

    void onFailure(HttpException e, Response<T> response);
}
