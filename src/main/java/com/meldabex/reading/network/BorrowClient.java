/*
 * Sends the lending calls through LiteHttp POST requests and passes each reply to the caller's
 * callback: current and past loans, reserving, returning and transferring a book. The constructor
 * reads the logged-in user once and builds the one client all five methods share. Each method
 * first checks that user, showing the login-expired prompt and sending nothing when it is null. It
 * then builds a multipart body that ends with the token, wraps the callback with CallbackAdapter,
 * and queues a typed request for one ApiUrls endpoint. reserveBook and returnBook return nothing,
 * so their callers get no handle on the queued request.
 */
package com.meldabex.reading.network;

import android.content.Context;
import android.text.TextUtils;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.bean.User;

import java.util.List;

public class BorrowClient {
    private final Context context;
    /**
     * Assigned only in the constructor, so a later login is not seen by this instance.
     */
    private User user = null;
    private LiteHttp http ;

    public BorrowClient(Context context) {
        super();
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        // POST by default, no retries, debug output on, and both timeout values 15 * 15000 =
        // 225000.
        http = LiteHttp.newApacheHttpClient(new HttpConfig(context)
                .setDebugged(true)               // 开启调试信息
                .setDetectNetwork(true)         //检测网络处理
                .setDoStatistics(false)            //关闭统计器
                .setDefaultHttpMethod(HttpMethods.Post)    // http请求方式
                .setUserAgent("Mozilla/5.0 (...)")  // 设置浏览器标识
                .setDefaultMaxRetryTimes(0)       // 设置默认最大重试次数
                .setTimeOut( 15*15000, 15*15000) // 全局设置超时
        );
    }
    /**
     * page is an int written as decimal text by concatenation, so any value, including 0 or a
     * negative one, is sent unchanged.
     */
    public JsonAbsRequest getBorrowList(int page, HttpCallback<Result<List<BorrowInfo>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userId", "" + user.getId()));

        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("page", ""+page));

        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<List<BorrowInfo>>> reg = new CallbackAdapter<Result<List<BorrowInfo>>>()
                .toListener(callback);
        JsonAbsRequest req = new BorrowInfoRequest(this, ApiUrls.borrowListUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }
    public JsonAbsRequest getBorrowHistory(int page, HttpCallback<Result<List<BorrowInfo>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("page", ""+page));
        // typeCode is fixed at "00" here. getBorrowList sends no typeCode at all.
        body.addPart(new StringPart("typeCode", "00"));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<List<BorrowInfo>>> reg = new CallbackAdapter<Result<List<BorrowInfo>>>()
                .toListener(callback);
        // Past loans use BorrowListRequest and ApiUrls.oldBorrowListUrl, while current loans use
        // BorrowInfoRequest and ApiUrls.borrowListUrl.
        JsonAbsRequest req = new BorrowListRequest(this, ApiUrls.oldBorrowListUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }

    /**
     * Returns void, so when no user was read the only sign is the prompt. There is no null for the
     * caller to test.
     */
    public void reserveBook(String barNumber, String bookName, HttpCallback<Result<String>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return ;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("barNumber", barNumber));
        // TextUtils.isEmpty is true for both null and "", so in either case bookName is left out
        // of the body rather than sent empty.
        if (!TextUtils.isEmpty(bookName)) {
            body.addPart(new StringPart("bookName", bookName));
        }
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<String>> reg = new CallbackAdapter<Result<String>>()
                .toListener(callback);
        // Posted to ApiUrls.borrowUrl. The request is queued but not returned.
        JsonAbsRequest req = new BorrowStringRequest(this, ApiUrls.borrowUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
    }

    public void returnBook(String bookName, final String barNumber, HttpCallback<Result<String>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return ;
        }

        MultipartBody body = new MultipartBody();
        // A null bookName is sent as an empty part, whereas reserveBook leaves the part out.
        body.addPart(new StringPart("bookName", bookName==null?"":bookName));
        body.addPart(new StringPart("barNumber", barNumber));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<String>> reg = new CallbackAdapter<Result<String>>()
                .toListener(callback);
        // Posted to ApiUrls.borrowContinueUrl through BorrowReturnRequest.
        JsonAbsRequest req = new BorrowReturnRequest(this, ApiUrls.borrowContinueUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
    }

    /**
     * The current user becomes newUserId and oldUserName identifies the previous holder, sent as
     * decimal text. libraryId comes from the caller instead of the application's library.
     */
    public JsonAbsRequest transferBook(String bookName,long oldUserName, String barcode,long libraryId, HttpCallback<Result<String>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("oldUserName", "" + oldUserName));
        body.addPart(new StringPart("newUserId", "" + user.getId()));
        // Concatenating with "" means a null barcode is sent as the text "null".
        body.addPart(new StringPart("barcode", "" + barcode));
        body.addPart(new StringPart("bookName", bookName==null?"":bookName));
        body.addPart(new StringPart("libraryId", "" + libraryId));
        body.addPart(new StringPart("token", user.getToken()));

        HttpListener<Result<String>> reg = new CallbackAdapter<Result<String>>()
                .toListener(callback);
        // Posted to ApiUrls.bookLentUrl through BorrowTransferRequest, and the queued request is
        // returned.
        JsonAbsRequest req = new BorrowTransferRequest(this, ApiUrls.bookLentUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }





}
