/*
 * Sends the comment calls as asynchronous multipart POST requests through one LiteHttp client: a
 * user's comments by page, comments for one ISBN by page, and adding a comment. Each method checks
 * the user captured at construction and shows the login-expired prompt without sending if it is
 * null. It then fills the fields, adding libraryId from MainApplication and the user's token. The
 * body is wrapped in a typed request whose reply parses into a Result of Comment data, and a
 * CallbackAdapter bridges that to the caller's callback. The two list methods return the started
 * request, or null when not logged in.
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
import com.meldabex.reading.bean.Comment;
import com.meldabex.reading.bean.User;

import java.util.List;

public class CommentApiClient {

    /**
     * Shared by all three calls and set up once in the constructor.
     */
    private LiteHttp http;
    /**
     * Read once at construction, so a user who logs in later is only seen by a newly built client.
     */
    private User user = null;
    private final Context context;

    public CommentApiClient(Context context) {
        this.user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        // Zero retries and a timeout pair of 15 * 15000 = 225000, the same settings as the other
        // clients in this package.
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

    public JsonAbsRequest listComments(int page, HttpCallback<Result<List<Comment>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        // The page number goes as text; for example, page 2 is sent as "2".
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        // userId is sent here and in addComment, but not in the ISBN listing below.
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new CommentPageRequest(this, ApiUrls.userCommentListUrl)
                .setHttpListener(new CallbackAdapter<List<Comment>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    public JsonAbsRequest listCommentsByIsbn(int page, String isbn, HttpCallback<Result<List<Comment>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + page));
        // A null ISBN is sent as an empty string, so the isbn part is always present.
        body.addPart(new StringPart("isbn", null == isbn ? "" : isbn));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new CommentByIsbnRequest(this, ApiUrls.commentListUrl)
                .setHttpListener(new CallbackAdapter<List<Comment>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Sends one new comment; level goes as text, and the reply parses into a Result holding the
     * saved Comment.
     */
    public void addComment(int level, String content, String isbn, String bookName, HttpCallback<Result<Comment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("level", "" + level));
        // content, isbn and bookName are passed as given, with no null handling, unlike
        // listCommentsByIsbn.
        body.addPart(new StringPart("content", content));
        body.addPart(new StringPart("isbn", isbn));
        body.addPart(new StringPart("bookName", bookName));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new AddCommentRequest(this, ApiUrls.commentUrl)
                .setHttpListener(new CallbackAdapter<Comment>().toListener(callback))
                .setHttpBody(body);
        // Fire-and-forget: nothing is returned, and the outcome arrives only through the callback.
        http.executeAsync(request);
    }
}
