/*
 * Asks the server for discover entries tied to a beacon, sending the beacon number, library id,
 * user id and token as a multipart POST. The request runs asynchronously on a LiteHttp client
 * built once per instance, with debugging on, network detection, 225-second timeouts and no
 * retries. The user is captured in the constructor, and when it is null the login-expired prompt
 * is called and nothing is sent.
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
import com.meldabex.reading.bean.DiscoverInfo;
import com.meldabex.reading.bean.User;

import java.util.List;

public class DiscoverApi {

    private final Context context;
    private LiteHttp http;
    private User user = null;

    public DiscoverApi(final Context context) {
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
     * Returns the request once it is queued, or null without sending when no user was present at
     * construction.
     */
    public JsonAbsRequest getDiscoverByBeacon(String beaconNumber, HttpCallback<Result<List<DiscoverInfo>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        // The beacon number is passed through exactly as given, with no null or empty check.
        body.addPart(new StringPart("iBeaconNumber", beaconNumber));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        DiscoverListRequest request = (DiscoverListRequest) new DiscoverListRequest(this, ApiUrls.DISCOVER_BY_BEACON)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        http.executeAsync(request);
        return request;
    }


}
