// Stand-in for lite-http's com.litesuits.http.HttpConfig (library not served): the client settings
// the app sets. Only the default method, the user agent and the timeouts affect a request.
package com.litesuits.http;

import android.content.Context;

import com.litesuits.http.request.param.HttpMethods;

public class HttpConfig {
    protected final Context context;
    protected HttpMethods defaultHttpMethod = HttpMethods.Post;
    protected String userAgent;
    protected int connectTimeout = 20000;
    protected int socketTimeout = 20000;

    public HttpConfig(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public HttpMethods getDefaultHttpMethod() {
        return defaultHttpMethod;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public HttpConfig setDefaultHttpMethod(HttpMethods method) {
        this.defaultHttpMethod = method;
        return this;
    }

    public HttpConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    /** Connect and read timeouts, in milliseconds. */
    public HttpConfig setTimeOut(int connectTimeout, int socketTimeout) {
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        return this;
    }

    // Accepted and ignored: this client has no debug log, network probe, statistics, retries or cache.

    public HttpConfig setDebugged(boolean debugged) {
        return this;
    }

    public HttpConfig setDetectNetwork(boolean detectNetwork) {
        return this;
    }

    public HttpConfig setDoStatistics(boolean doStatistics) {
        return this;
    }

    public HttpConfig setDefaultMaxRetryTimes(int times) {
        return this;
    }

    public HttpConfig setDefaultCacheExpireMillis(long millis) {
        return this;
    }
}
