// Stand-in for lite-http's com.litesuits.http.response.Response (library not served):
// what one request got back.
package com.litesuits.http.response;

import android.util.Log;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;

public class Response<T> {
    private final AbstractRequest<T> request;
    private int httpStatus;
    private T result;
    private HttpException exception;

    public Response(AbstractRequest<T> request) {
        this.request = request;
    }

    public AbstractRequest<T> getRequest() {
        return request;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    /** The parsed reply; null when the request failed. */
    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public HttpException getException() {
        return exception;
    }

    public void setException(HttpException exception) {
        this.exception = exception;
    }

    /** Logs the request, its status and its outcome. */
    public void printInfo() {
        Log.i("LiteHttp", request.getMethod() + " " + request.getUri() + " -> " + httpStatus
                + (exception != null ? " failed: " + exception : " result: " + result));
    }
}
