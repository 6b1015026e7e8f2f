// Stand-in for lite-http's com.litesuits.http.request.AbstractRequest (library not served):
// one request (URL, method, body, listener) that LiteHttp runs; subclasses turn the reply into T.
package com.litesuits.http.request;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;

import java.io.InputStream;

public abstract class AbstractRequest<T> {
    private final String uri;
    private HttpMethods method;
    private HttpBody httpBody;
    private HttpListener<T> httpListener;
    private volatile boolean cancelled;

    protected AbstractRequest(String uri) {
        this.uri = uri;
    }

    /** The full URL, query string included. */
    public String getUri() {
        return uri;
    }

    /** The method set on this request; null means the client's default. */
    public HttpMethods getMethod() {
        return method;
    }

    @SuppressWarnings("unchecked")
    public <S extends AbstractRequest<T>> S setMethod(HttpMethods method) {
        this.method = method;
        return (S) this;
    }

    public HttpBody getHttpBody() {
        return httpBody;
    }

    @SuppressWarnings("unchecked")
    public <S extends AbstractRequest<T>> S setHttpBody(HttpBody httpBody) {
        this.httpBody = httpBody;
        return (S) this;
    }

    public HttpListener<T> getHttpListener() {
        return httpListener;
    }

    /**
     * Takes HttpListener<?> so that a raw listener (the app passes some) does not make the call
     * unchecked, which would erase the chained return type to AbstractRequest.
     */
    @SuppressWarnings("unchecked")
    public <S extends AbstractRequest<T>> S setHttpListener(HttpListener<?> httpListener) {
        this.httpListener = (HttpListener<T>) httpListener;
        return (S) this;
    }

    /** After this the listener hears nothing more from the request. */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Turns a successful reply body into the result. Runs on the worker thread. */
    public abstract T parse(InputStream body, HttpConfig config) throws Exception;
}
