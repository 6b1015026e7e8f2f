/*
 * Looks up book data by ISBN over one LiteHttp client built in the constructor. Each load method
 * fills a URL template, adapts the caller's callback into a listener, starts the request
 * asynchronously and returns it before any response arrives.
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
import com.meldabex.reading.bean.User;

public class BookInfoApi {
    private LiteHttp http;
    private Context context;

    public BookInfoApi(Context context) {
        this.context = context;
        // Retries are set to zero, so a failed request is not resent.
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

    /**
     * This lookup needs no login; String.format puts the ISBN into the URL template.
     */
    public JsonAbsRequest loadDouBookInfo(String isbn, HttpCallback<DouBookInfo> callback) {
        DouBookRequest req = new DouBookRequest(this, String.format(ApiUrls.bookInfoByIsbnUrl, isbn))
                .setHttpListener(new HttpListenerAdapter<DouBookInfo>().toListener(callback));
        http.executeAsync(req);
        return req;
    }

    public JsonAbsRequest loadIsbnInfo(String isbn, HttpCallback<Result<IsbnInfo>> callback) {
        User user = MainApplication.getInstance().getLoginUser();
        // With no logged-in user, no request is made: the login-expired prompt is shown and the
        // caller gets null instead of a request, so callers must check the result.
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        // The user's token goes into the URL along with the ISBN.
        IsbnInfoRequest req = new IsbnInfoRequest(this, String.format(ApiUrls.recommendByIsbnUrl, isbn, user.getToken()))
                .setHttpListener(new HttpListenerAdapter<Result<IsbnInfo>>().toListener(callback));
        http.executeAsync(req);
        return req;
    }

}
