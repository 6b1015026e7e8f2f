/*
 * Sends book-recommendation calls as multipart POSTs through one LiteHttp client made in the
 * constructor. The logged-in user is read once at construction and cached. Every method checks
 * that user first; when it is absent, the method shows the login-expired dialog and sends nothing.
 * Otherwise each call fills a MultipartBody with its own fields plus userId and token, wraps the
 * HttpCallback through HttpListenerAdapter and starts the request asynchronously. Only
 * loadRecommendPage returns the request.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Recommend;
import com.meldabex.reading.bean.User;

import java.io.File;
import java.util.List;

public class RecommendApi {
    private final Context context;
    private LiteHttp http;
    /**
     * Snapshot taken in the constructor: a login that happens after this object is built is not
     * seen until a new RecommendApi is made.
     */
    private User user = null;

    public RecommendApi(Context context) {
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        // The default method is POST, so the multipart bodies go out without a method being set
        // per request. Retries are zero.
        http = LiteHttp.newApacheHttpClient(new HttpConfig(context)
                        .setDebugged(true)
                        .setDetectNetwork(true)
                        .setDoStatistics(false)
                        .setDefaultHttpMethod(HttpMethods.Post)
                        .setUserAgent("Mozilla/5.0 (...)")
                        .setDefaultMaxRetryTimes(0)
                        .setTimeOut(225000, 225000)
        );
    }

    public JsonAbsRequest loadRecommendPage(int idx, long libraryid, HttpCallback<Result<List<Recommend>>> callback) {
        // With no user the method returns null, so callers must handle a null request handle.
        if (user == null) {
            // The user is null here and the prompt is new, so showLoginExpired always shows its
            // dialog.
            LoginExpiredPrompt expiredPrompt = new LoginExpiredPrompt();
            expiredPrompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        // Numbers become text by concatenation with an empty string; for example, idx 3 is sent as
        // the part value "3".
        body.addPart(new StringPart("page", "" + idx));
        body.addPart(new StringPart("libraryId", "" + libraryid));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest req = new RecommendListRequest(this, ApiUrls.recommendListUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<Recommend>>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(req);
        return req;
    }

    public void loadRecommendDetail(long id, HttpCallback<Result<Recommend>> callback) {
        if (user == null) {
            LoginExpiredPrompt expiredPrompt = new LoginExpiredPrompt();
            expiredPrompt.showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("recommendId", "" + id));
        // libraryId comes from the application's current library rather than from a parameter,
        // unlike in loadRecommendPage.
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        // Sent to ApiUrls.cancelRecommendUrl. No request handle is returned to the caller.
        RecommendRequest req = new RecommendRequest(this, ApiUrls.cancelRecommendUrl)
                .setHttpListener(new HttpListenerAdapter<Result<Recommend>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(req);
    }

    public void submitRecommend(String title, String isbn, String author, String press, String content, File file, HttpCallback<Result<Recommend>> callback) {

        if (user == null) {
            LoginExpiredPrompt expiredPrompt = new LoginExpiredPrompt();
            expiredPrompt.showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // Optional text fields are normalised so that a null or empty value is sent as an empty
        // part. The title is passed as given.
        if (isbn == null || isbn.length() <= 0) {
            isbn = "";
        }
        if (author == null || author.length() <= 0) {
            author = "";
        }
        if (press == null || press.length() <= 0) {
            press = "";
        }
        if (content == null || content.length() <= 0) {
            content = "";
        }
        body.addPart(new StringPart("title", title));
        body.addPart(new StringPart("isbn", isbn));
        body.addPart(new StringPart("author", author));
        body.addPart(new StringPart("press", press));
        body.addPart(new StringPart("content", content));
        // The cover image is attached only when a file is supplied, and it is sent as image/jpeg.
        if (file != null) {
            body.addPart(new FilePart("coverFile", file, "image/jpeg"));
        }
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));


        // The submission goes to ApiUrls.recommendUrl as a RecommendDetailRequest and, like
        // loadRecommendDetail, returns nothing.
        RecommendDetailRequest req = new RecommendDetailRequest(this, ApiUrls.recommendUrl)
                .setHttpListener(new HttpListenerAdapter<Result<Recommend>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(req);
    }

}
