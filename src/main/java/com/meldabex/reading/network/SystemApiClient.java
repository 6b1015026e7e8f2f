/*
 * Sends the screen-saver image list and update-check calls, which do not need a login, as
 * asynchronous multipart POSTs. The request bodies carry only optional identifiers or a fixed
 * device field. The calls go through one LiteHttp client with short timeouts. Replies are parsed
 * into Result types and passed to the caller's callback through a CallbackAdapter.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.Screen;
import com.meldabex.reading.bean.UpdateInfo;
import com.meldabex.reading.bean.User;

import java.util.List;

public class SystemApiClient {

    /**
     * Configured once in the constructor and reused by both calls.
     */
    private LiteHttp http;

    public SystemApiClient(Context context) {
        // Timeouts are 3000 for both values, much shorter than the 225000 used by the login-bound
        // clients. No retry count is set here.
        http = LiteHttp.newApacheHttpClient(
                new HttpConfig(context)
                        .setDebugged(false)                         // 是否调试
                        .setDetectNetwork(true)                     // 是否需要网络状态判断
                        .setDoStatistics(false)                     // 是否开启请求统计、流控等功能
                        .setUserAgent("Mozilla/5.0 (...)")          // 全局 默认UA
                        .setDefaultHttpMethod(HttpMethods.Post)     // 设置默认的请求Method
                        .setTimeOut(3000, 3000)
        );
    }


    /**
     * 屏保图片列表
     *
     * @param callback
     */
    public void listScreens(HttpCallback<Result<List<Screen>>> callback) {
        // The body starts empty and may be sent with no parts at all when nobody is logged in.
        MultipartBody body = new MultipartBody();
        User user = MainApplication.getInstance().getLoginUser();
        // userId is added only when a user with an id exists. libraryId is added only when, in
        // addition, a library with an id is set. For example, a logged-in user with no library
        // sends userId alone.
        if (user != null && user.getId() != null) {
            Library library = MainApplication.getInstance().getLibrary();
            if (library != null && library.getId() != null) {
                body.addPart(new StringPart("libraryId", "" + library.getId()));
            }
            body.addPart(new StringPart("userId", "" + user.getId()));
        }

        http.executeAsync(new ScreenListRequest(this, ApiUrls.screenListUrl)
                .setHttpListener(new CallbackAdapter<List<Screen>>().toListener(callback))
                .setHttpBody(body)
        );
    }


    /**
     * 获取更新信息
     *
     * @param callback
     */
    public void getUpdateInfo(HttpCallback<Result<UpdateInfo>> callback) {
        MultipartBody body = new MultipartBody();
        // The only field is a fixed equipment value of "android", so the reply depends on the
        // platform and not on the user.
        body.addPart(new StringPart("equipment", "android"));
        http.executeAsync(new UpdateInfoRequest(this, ApiUrls.searchVersionUrl)
                .setHttpListener(new CallbackAdapter<UpdateInfo>().toListener(callback))
                .setHttpBody(body)
        );
    }

}
