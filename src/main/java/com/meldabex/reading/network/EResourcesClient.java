/*
 * Fetches one page of the library's digital resource list with a LiteHttp POST and passes the
 * Result list to the caller's callback. The constructor reads the logged-in user and builds the
 * client. getEResources checks that user, sends page, library id and token, and queues an
 * EResourcesRequest for ApiUrls.digitalListUrl. Unlike BookShopClient and BorrowClient, debug
 * output is off here and no user id goes into the body.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.EResources;
import com.meldabex.reading.bean.User;

import java.util.List;

public class EResourcesClient {
    /**
     * Used for the client's HttpConfig and for the login-expired prompt.
     */
    private final Context context;
    /**
     * Read in the constructor; getEResources checks it and reads the user again from the
     * application.
     */
    private User user = null;
    private LiteHttp http ;


    public EResourcesClient(Context context) {
        super();
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        // Same POST default, zero retries and 15 * 15000 = 225000 timeouts as the other clients,
        // but with debugging off.
        http = LiteHttp.newApacheHttpClient(new HttpConfig(context)
                .setDebugged(false)               // 关闭调试信息
                .setDetectNetwork(true)         //检测网络处理
                .setDoStatistics(false)            //关闭统计器
                .setDefaultHttpMethod(HttpMethods.Post)    // http请求方式
                .setUserAgent("Mozilla/5.0 (...)")  // 设置浏览器标识
                .setDefaultMaxRetryTimes(0)       // 设置默认最大重试次数
                .setTimeOut( 15*15000, 15*15000) // 全局设置超时
        );
    }
    /**
     * With no user nothing is sent: the login-expired prompt shows and null is returned.
     */
    public JsonAbsRequest getEResources(int page, HttpCallback<Result<List<EResources>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        // page is an int written as decimal text, and the body carries only page, library id and
        // token.
        body.addPart(new StringPart("page", ""+page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("token", MainApplication.getInstance().getLoginUser().getToken()));
        HttpListener<Result<List<EResources>>> reg = new CallbackAdapter<Result<List<EResources>>>()
                .toListener(callback);
        JsonAbsRequest req = new EResourcesRequest(this, ApiUrls.digitalListUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }

}
