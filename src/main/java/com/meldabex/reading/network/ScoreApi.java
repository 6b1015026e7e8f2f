/*
 * Fetches one page of score records for the logged-in user through a single LiteHttp client
 * created in the constructor. The user is captured once at construction; listScores checks it,
 * shows the login-expired prompt and returns null when it is absent. Otherwise it posts page, the
 * caller-supplied library id, user id and token, and returns the queued request.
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
import com.meldabex.reading.bean.Score;
import com.meldabex.reading.bean.User;

import java.util.List;

public class ScoreApi {

    Context context;
    private LiteHttp http;
    private User user = null;

    public ScoreApi(Context context) {
        this.user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        http = LiteHttp.newApacheHttpClient(
                new HttpConfig(context)
                        .setDebugged(true)
                        .setDetectNetwork(true)
                        .setDoStatistics(false)
                        .setDefaultHttpMethod(HttpMethods.Post)
                        .setUserAgent("Mozilla/5.0 (...)")
                        .setDefaultMaxRetryTimes(0)
                        .setTimeOut(225000, 225000)
        );

    }

    public JsonAbsRequest listScores(int cPage, String libraryId, HttpCallback<Result<List<Score>>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + cPage));//页码
        // Unlike LectureApi and SeminarroomApi, the library id comes from the caller as a string
        // and is sent unchanged.
        body.addPart(new StringPart("libraryId", libraryId));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new ScoreListRequest(this, ApiUrls.scoreListUrl);

        request.setHttpListener(new CallbackAdapter<Result<List<Score>>>().toListener(callback))
                .setHttpBody(body);
        // Runs asynchronously; the page of Score entries is delivered through the callback, not
        // returned.
        http.executeAsync(request);
        return request;
    }

}
