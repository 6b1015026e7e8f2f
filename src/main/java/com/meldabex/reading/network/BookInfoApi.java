/*
 * Looks up book data by ISBN with asynchronous GET requests. The constructor builds one LiteHttp
 * client that both loaders share. Each loader fills an ApiUrls template with the ISBN and wraps
 * the caller's HttpCallback through HttpListenerAdapter. It then starts the request and returns it
 * at once, so the caller keeps a handle to it.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.DouBookInfo;
import com.meldabex.reading.bean.IsbnInfo;

public class BookInfoApi {
    private LiteHttp http;

    public BookInfoApi(Context context) {
        // Max retries is zero and both timeouts are 225000, so each lookup is sent once and is not
        // repeated.
        http = LiteHttp.newApacheHttpClient(new HttpConfig(context)
                        .setDebugged(false)
                        .setDetectNetwork(true)
                        .setDoStatistics(false)
                        .setDefaultHttpMethod(HttpMethods.Get)
                        .setUserAgent("Mozilla/5.0 (...)")
                        .setDefaultMaxRetryTimes(0)
                        .setTimeOut(225000, 225000)
        );
    }

    public JsonAbsRequest loadDouBookInfo(String isbn, HttpCallback<DouBookInfo> callback) {
        DouBookRequest req = new DouBookRequest(this, String.format(ApiUrls.bookInfoByIsbnUrl, isbn))
                .setHttpListener(new HttpListenerAdapter<DouBookInfo>().toListener(callback));
        http.executeAsync(req);
        return req;
    }

    public JsonAbsRequest loadIsbnInfo(String isbn, HttpCallback<Result<IsbnInfo>> callback) {
        // A logged-in user is required: the result of getLoginUser() is dereferenced directly, so
        // with no user this line throws before any request is made.
        IsbnInfoRequest req = new IsbnInfoRequest(this, String.format(ApiUrls.recommendByIsbnUrl, isbn, MainApplication.getInstance().getLoginUser().getToken()))
                .setHttpListener(new HttpListenerAdapter<Result<IsbnInfo>>().toListener(callback));
        http.executeAsync(req);
        return req;
    }

}
