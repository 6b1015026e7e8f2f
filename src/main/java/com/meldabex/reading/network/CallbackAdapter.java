/*
 * Holds no state. Its one method wraps a callback in a CallbackListener that also keeps a
 * reference to this adapter, and hands that listener back.
 */
package com.meldabex.reading.network;

import com.litesuits.http.listener.HttpListener;

/**
 * Turns the app's HttpCallback into the HttpListener a LiteHttp request takes. The clients name
 * it with either the payload type or the whole reply type, so the listener takes its type from
 * the callback.
 */
public class CallbackAdapter<T> {

    @SuppressWarnings("unchecked")
    public <R> HttpListener<R> toListener(HttpCallback<R> callback) {
        return new CallbackListener(this, callback);
    }
}
