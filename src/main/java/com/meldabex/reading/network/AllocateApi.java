/*
 * Sends allocation requests to the server for the logged-in user. Each public method builds a
 * multipart POST form from its arguments plus the user id, library id and token, and wraps the
 * form in a JsonAbsRequest subclass whose type argument fixes what the JSON reply is parsed into.
 * It then runs the request asynchronously on the LiteHttp client built in the constructor, and
 * CallbackAdapter hands the reply to the caller's HttpCallback. The user is read once at
 * construction, and when it is null every method calls the login-expired prompt and sends nothing.
 */
package com.meldabex.reading.network;

import android.content.Context;
import android.text.TextUtils;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.AllocateInfo;
import com.meldabex.reading.bean.User;

import java.util.List;

public class AllocateApi {

    private final Context context;
    private LiteHttp http;
    /**
     * Read only in the constructor and never refreshed, so a login that happens after this object
     * is built is not seen by it.
     */
    private User user = null;


    public AllocateApi(final Context context) {
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        HttpConfig config = new HttpConfig(context)
                .setDebugged(false)
                .setDetectNetwork(true)
                .setDoStatistics( false)
                .setDefaultHttpMethod(HttpMethods.Post)
                .setUserAgent("Mozilla/5.0 (...)")
                .setDefaultMaxRetryTimes(0);
        // Connect and socket timeouts are 225000 ms, that is 225 seconds, and with the retry count
        // of 0 set above, a request that times out is not tried again.
        config.setTimeOut(225000, 225000);
        http = LiteHttp.newApacheHttpClient(config);
    }


    /**
     * Fetches one page of allocation records, with page sent as its decimal text, so page 2
     * becomes "2". Returns the request once it is queued, or null when no user was present at
     * construction.
     */
    public JsonAbsRequest getAllocateInfos(int page, HttpCallback<Result<List<AllocateInfo>>> httpCallback) {
        if (user == null) {
            // The prompt receives the null user, and returning null lets the caller tell that no
            // request went out.
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", page + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        // The library id comes from the application's current library, not from the user object.
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        // The listener is attached before execution so it is already in place when the
        // asynchronous reply arrives.
        AllocateInfoListRequest request = (AllocateInfoListRequest) new AllocateInfoListRequest(this, ApiUrls.ALLOCATE_INFO_LIST)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        // Returns at once, and the parsed result arrives later through the listener.
        http.executeAsync(request);
        return request;
    }


    /**
     * Builds the same kind of form as the list call but keyed by allocationId. Unlike the list
     * call it returns nothing, so the caller gets no handle on the request.
     */
    public void getAllocateInfo(String allocationId, HttpCallback<Result<AllocateInfo>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("allocationId", allocationId));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        AllocateInfoRequest2 request = (AllocateInfoRequest2) new AllocateInfoRequest2(this, ApiUrls.ALLOCATE_INFO)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        http.executeAsync(request);

    }


    /**
     * Searches allocations by the given filters. Most optional text filters are replaced by empty
     * strings when null, so the server still receives those keys.
     */
    public void searchBooks(String wau, String wpu, String cal, String docNumber, String isbn, String fromCode, String fromName, int startId, String endId, String bookId, String bookName, HttpCallback<Result<AllocateInfo>> httpListener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // A search always asks for the first page only.
        body.addPart(new StringPart("page", "1"));
        // isbn is handled differently: null or empty leaves the part out entirely. So isbn ""
        // sends no isbn key, while wau null sends wau as "".
        if (!TextUtils.isEmpty(isbn)) {
            body.addPart(new StringPart("isbn", isbn));
        }
        body.addPart(new StringPart("docNumber", docNumber == null ? "" : docNumber));
        body.addPart(new StringPart("wau", wau == null ? "" : wau));
        body.addPart(new StringPart("wpu", wpu == null ? "" : wpu));
        body.addPart(new StringPart("cal", cal == null ? "" : cal));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        // startId is an int and goes out as its number text, so 0 becomes "0".
        body.addPart(new StringPart("startId", startId + ""));
        body.addPart(new StringPart("endId", endId));
        body.addPart(new StringPart("bookId", bookId == null ? "" : bookId));
        body.addPart(new StringPart("bookName", bookName == null ? "" : bookName));
        body.addPart(new StringPart("fromCode", fromCode == null ? "" : fromCode));
        body.addPart(new StringPart("fromName", fromName == null ? "" : fromName));
        body.addPart(new StringPart("token", user.getToken()));
        AllocateInfoRequest request = (AllocateInfoRequest) new AllocateInfoRequest(this, ApiUrls.ALLOCATE_SEARCH)
                .setHttpListener(new CallbackAdapter<>().toListener(httpListener));
        request.setHttpBody(body);
        http.executeAsync(request);
    }


}
