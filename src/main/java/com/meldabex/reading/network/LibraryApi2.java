/*
 * Sends one POST asking for the user's library data, with a reply parsed as a Result holding a
 * String. The client and user are set up once in the constructor. A missing user triggers the
 * login-expired prompt instead of a request, and the reply reaches the caller through
 * CallbackAdapter.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.User;

public class LibraryApi2 {

    private User user = null;
    private final Context context;
    private LiteHttp http;


    public LibraryApi2(Context context_) {
        this.user = MainApplication.getInstance().getLoginUser();
        // The field must be assigned first, because the next statement reads the field context and
        // not the parameter context_. Reading the blank final before this assignment would not
        // compile.
        this.context = context_;
        HttpConfig config = new HttpConfig(context)
                .setDebugged(false)
                .setDetectNetwork(true)
                .setDoStatistics( false)
                .setDefaultHttpMethod(HttpMethods.Post)
                .setUserAgent("Mozilla/5.0 (...)")
                .setDefaultMaxRetryTimes(0);
        config.setTimeOut(225000, 225000);
        http = LiteHttp.newApacheHttpClient(config);
    }

    /**
     * Returns nothing, so callers get no handle on the queued request. The form carries only the
     * user id, the current library id and the token.
     */
    public void getUserLibrary1(HttpCallback<Result<String>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        StringResultRequest22 request = (StringResultRequest22) new StringResultRequest22(this, ApiUrls.USER_LIBRARY)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        http.executeAsync(request);

    }
}
