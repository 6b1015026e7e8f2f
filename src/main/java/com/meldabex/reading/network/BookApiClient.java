/*
 * Sends the book-list calls for new books, book types, books by type level and themes as
 * asynchronous multipart POST requests through one LiteHttp client. Each method checks the user
 * captured at construction and returns null without sending if that user is absent. Otherwise it
 * adds the page and filter fields plus libraryId from MainApplication and the user's token, and
 * wraps the body in a typed request so the JSON reply parses into a Result list. A CallbackAdapter
 * then bridges to the caller's callback. The started request is returned so callers can hold on to
 * it.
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
import com.meldabex.reading.bean.GoodBook;
import com.meldabex.reading.bean.GoodBookType;
import com.meldabex.reading.bean.GoodThem;
import com.meldabex.reading.bean.NewBook;
import com.meldabex.reading.bean.User;

import java.util.List;

public class BookApiClient {

    /**
     * One LiteHttp instance, configured in the constructor and used by all four calls.
     */
    private LiteHttp http;
    /**
     * Captured once at construction, so logging in afterwards needs a new BookApiClient before
     * calls go through.
     */
    private User user = null;
    private final Context context;

    public BookApiClient(Context context) {
        this.user = MainApplication.getInstance().getLoginUser();
        this.context = context;

        // No retries, and both timeouts are 15 * 15000 = 225000. Requests default to POST, so no
        // method is set per request.
        http = LiteHttp.newApacheHttpClient(
                new HttpConfig(context)

                        // 是否调试
                        .setDebugged(false)
                        // 是否需要网络状态判断
                        .setDetectNetwork(true)
                        // 是否开启请求统计、流控等功能
                        .setDoStatistics(false)
                        // 设置默认的请求Method
                        .setDefaultHttpMethod(HttpMethods.Post)
                        // 全局 默认UA
                        .setUserAgent("Mozilla/5.0 (...)")
                        // 默认最大重试次数
                        .setDefaultMaxRetryTimes(0)
                        .setTimeOut(15 * 15000, 15 * 15000)
        );
    }

    public JsonAbsRequest listNewBooks(int page, String typeId, HttpCallback<Result<List<NewBook>>> callback) {
        // With no user, the method shows the login-expired prompt and returns null. No request is
        // made and the callback is not used.
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + page));
        // typeId is passed without "" + conversion, so a null reaches StringPart unchanged.
        body.addPart(new StringPart("typeId", typeId));
        body.addPart(new StringPart("userId", "" + user.getId()));
        // MainApplication must hold a current library here; a null library would throw on getId()
        // before sending.
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new NewBookListRequest(this, ApiUrls.newBookListUrl)
                .setHttpListener(new CallbackAdapter<List<NewBook>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Sends no page or filter, only the user, library and token fields, and replies with every
     * type in one list.
     */
    public JsonAbsRequest listBookTypes(HttpCallback<Result<List<GoodBookType>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new BookTypeListRequest(this, ApiUrls.goodBookTypeListUrl)
                .setHttpListener(new CallbackAdapter<List<GoodBookType>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    public JsonAbsRequest listBooksByType(int page, String typeLevelId, HttpCallback<Result<List<GoodBook>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + page));
        // typeLevelId picks the level inside a book type; it is passed as given, even when null.
        body.addPart(new StringPart("typeLevelId", typeLevelId));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("token", user.getToken()));

        // The reply is parsed as a Result list of GoodBook through GoodBookListRequest.
        JsonAbsRequest request = new GoodBookListRequest(this, ApiUrls.goodBookListUrl)
                .setHttpListener(new CallbackAdapter<List<GoodBook>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * There is no userId part, and it returns null when no user is logged in.
     */
    public JsonAbsRequest listGoodThemes(int page, String typeId, HttpCallback<Result<List<GoodThem>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("typeId", typeId));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        // The token is still read from the captured user, which the guard above has already
        // checked is not null.
        body.addPart(new StringPart("token", user.getToken()));

        // Uses goodBookTypeLevelListUrl and parses the reply into a Result list of GoodThem
        // entries.
        JsonAbsRequest request = new GoodThemListRequest(this, ApiUrls.goodBookTypeLevelListUrl)
                .setHttpListener(new CallbackAdapter<List<GoodThem>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

}
