/*
 * Loads the main-screen info list for the logged-in user. It posts the user id, current library id
 * and token as a multipart form on a LiteHttp client with debugging on, 225-second timeouts and no
 * retries. The reply is parsed as a Result holding a list of MainInfo and passed to the caller's
 * callback through CallbackAdapter.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.bean.User;

import java.util.List;

public class MainInfoApi {
    private final Context context;
    private LiteHttp http;
    private User user = null;

    public MainInfoApi(final Context context) {
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        HttpConfig config = new HttpConfig(context)
                .setDebugged(true)
                .setDetectNetwork(true)
                .setDoStatistics( false)
                .setDefaultHttpMethod(HttpMethods.Post)
                .setUserAgent("Mozilla/5.0 (...)")
                .setDefaultMaxRetryTimes(0);
        config.setTimeOut(225000, 225000);
        http = LiteHttp.newApacheHttpClient(config);
    }




    /**
     * Returns the request once it is queued, or null without sending when the user captured at
     * construction was null.
     */
    public JsonAbsRequest getMainInfos(HttpCallback<Result<List<MainInfo>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userId", user.getId() + ""));
        // The library id comes from the application's current library at call time, while the user
        // comes from construction time.
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        MainInfoListRequest request = (MainInfoListRequest) new MainInfoListRequest(this, ApiUrls.MAIN_INFO_LIST)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        http.executeAsync(request);
        return request;
    }


}
