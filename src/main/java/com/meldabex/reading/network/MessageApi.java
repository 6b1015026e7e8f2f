/*
 * Fetches the user's message list one page at a time, optionally filtered by status, through a
 * multipart POST on a LiteHttp client built in the constructor. The reply is parsed as a Result
 * holding a list of Message and reaches the caller through CallbackAdapter. The user is read once
 * at construction, and a null user triggers the login-expired prompt with no request sent.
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
import com.meldabex.reading.bean.Message;
import com.meldabex.reading.bean.User;

import java.util.List;

public class MessageApi {
    private final Context context;
    private LiteHttp http;
    private User user = null;

    public MessageApi(final Context context) {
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
     * page arrives already as text and is sent unchanged. Returns the request once it is queued,
     * or null when no user is present.
     */
    public JsonAbsRequest getMessages(String page,String statusId, HttpCallback<Result<List<Message>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", page));
        body.addPart(new StringPart("userId", user.getId() + ""));
        // The status filter is optional: null or "" omits the statusId key entirely, while a value
        // such as "1" is sent as statusId "1".
        if (!TextUtils.isEmpty(statusId)){
            body.addPart(new StringPart("statusId", statusId));
        }
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        MessageListRequest request = (MessageListRequest) new MessageListRequest(this, ApiUrls.MESSAGE_LIST)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

}
