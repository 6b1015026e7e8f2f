/*
 * Fetches one page of a ranking from ApiUrls.seatUseTimeRankingUrl, for the user who was logged in
 * when the instance was built. The constructor captures that user and builds a LiteHttp client
 * with the same settings that AddressApi uses. fetchSelfStudyRank checks the user, posts a
 * multipart form and delivers the Result<SelfStudyRanInfo> through the callback.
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
import com.meldabex.reading.bean.SelfStudyRanInfo;
import com.meldabex.reading.bean.User;

/**
 * 自习室人气榜单接口
 */
public class SelfStudyRankApi {
    private LiteHttp httpClient;

    /**
     * Set only in the constructor, so a later change of login is not seen by this instance.
     */
    private User user = null;
    /**
     * 跳转使用的Activity或fragment的Context
     */
    private final Context context;

    public SelfStudyRankApi(Context c) {
        user = MainApplication.getInstance().getLoginUser();
        context = c;
        HttpConfig httpConfig = new HttpConfig(c)
                .setDebugged(false)
                .setDetectNetwork(true).setDoStatistics(false)
                .setDefaultHttpMethod(HttpMethods.Post)
                .setUserAgent("Mozilla/5.0 (...)")
                .setDefaultMaxRetryTimes(0)
                .setTimeOut(225000, 225000);//225秒

        httpClient = LiteHttp.newApacheHttpClient(httpConfig);
    }

    /**
     * 自习室人气榜单
     *
     * @param page      页码
     * @param type      类型
     * @param libraryId 图书馆id
     */
    public void fetchSelfStudyRank(int page, String type, long libraryId, String cardNumber, HttpCallback<Result<SelfStudyRanInfo>> callback) {
        // Without a captured user, this shows the login-expired prompt and sends nothing. The
        // method is void, so the caller cannot tell this case apart from a sent request.
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return ;
        }
        MultipartBody parts = new MultipartBody();
        parts.addPart(new StringPart("page", page + ""));
        parts.addPart(new StringPart("type", type));
        // The library comes from the caller's argument, not from the application's current
        // library.
        parts.addPart(new StringPart("libraryId", libraryId + ""));
        parts.addPart(new StringPart("cardNumber", cardNumber + ""));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        parts.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest req = new SelfStudyRankRequest(this, ApiUrls.seatUseTimeRankingUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        // Returns at once; the ranking arrives later through the callback.
        httpClient.executeAsync(req);
    }

}
