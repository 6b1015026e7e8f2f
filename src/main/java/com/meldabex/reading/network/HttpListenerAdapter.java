/*
 * Turns an HttpCallback into a LiteHttp HttpListener by delegating to CallbackAdapter, and also
 * stores the callback in a field.
 */
package com.meldabex.reading.network;

import com.litesuits.http.listener.HttpListener;

public class HttpListenerAdapter<T> {

    HttpCallback<T> callback;


    HttpListener<T> toListener(HttpCallback<T> callback) {
        this.callback = callback;
        return new CallbackAdapter<T>().toListener(callback);
    }

}
