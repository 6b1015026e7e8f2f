/*
 * Fetches recommendation data for the logged-in user, namely librarian picks, banners, rooms and
 * guess-you-like books. Each call sends an authenticated multipart POST through one LiteHttp
 * client built in the constructor. Each public method checks the user captured at construction.
 * With no user it shows the login-expired prompt and stops; otherwise it adds the user id and
 * token and sends asynchronously. The typed request class chosen by each method fixes how the JSON
 * reply is parsed before the adapted HttpCallback receives it.
 */
package com.meldabex.reading.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.bean.GuessLikeRoomInfo;
import com.meldabex.reading.bean.User;

import java.util.List;

public class GuessLikeClient {
    private final Context context;
    private LiteHttp liteHttp;
    /**
     * Captured only at construction, so login changes made later need a new client.
     */
    private User user = null;

    public GuessLikeClient(final Context context) {
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;


        // Timeouts of 225000 ms each, with no retries.
        HttpConfig httpconfig = new HttpConfig(context)
                .setDebugged(false)             // 设置log是否打印
                .setDetectNetwork(true)         // 是否开启侦测网络状态
                .setDoStatistics(false)         // 是否开启自动统计解析耗时（Json/Http）
                .setDefaultHttpMethod(HttpMethods.Post) // 默认请求方法
                .setUserAgent("Mozilla/5.0 (...)") // 设置UA
                .setDefaultMaxRetryTimes(0)     // 默认的重试次数。
                .setTimeOut(225000, 225000);
        liteHttp = LiteHttp.newApacheHttpClient(httpconfig);
    }

    /**
     * Returns the queued request, or null when no user is logged in.
     */
    public JsonAbsRequest getLibrarianGoodBooks(int page, long roomId, HttpCallback<Result<List<GuessLikeInfo.LibrarianGoodBook>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody httpBody = new MultipartBody();
        httpBody.addPart(new StringPart("p", "" + page));
        // Any non-negative roomId is sent, so 0 is included. A negative value such as -1 leaves
        // the part out, which gives an unfiltered request.
        if (roomId >= 0) {
            httpBody.addPart(new StringPart("roomId", "" + roomId));
        }
        // The page size is fixed at 10 items.
        httpBody.addPart(new StringPart("size", "10"));
        // Card number and library id both come from the user's library record here.
        // getGuessLikeRooms and getGuessLikeBooks take them as parameters instead.
        httpBody.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        httpBody.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getUserLibrary().getLibraryId()));
        httpBody.addPart(new StringPart("userId", "" + user.getId()));
        httpBody.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new LibrarianGoodBookListRequest(this, ApiUrls.goodBooksUrl)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
                .setHttpBody(httpBody);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * The page arrives as a String and is sent unchanged.
     */
    public JsonAbsRequest getBanners(String page, long roomId, HttpCallback<Result<List<GuessLikeInfo.Banner>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody httpBody = new MultipartBody();
        httpBody.addPart(new StringPart("p", page));
        // This filter is stricter than the one in getLibrarianGoodBooks: roomId 0 is left out here
        // but sent there.
        if (roomId > 0) {
            httpBody.addPart(new StringPart("roomId", "" + roomId));
        }
        httpBody.addPart(new StringPart("size", "10"));
        httpBody.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        httpBody.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getUserLibrary().getLibraryId()));
        httpBody.addPart(new StringPart("userId", "" + user.getId()));
        httpBody.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new BannerListRequest2(this, ApiUrls.bannerUrl)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
                .setHttpBody(httpBody);
        liteHttp.executeAsync(request);
        return request;
    }
    /**
     * Returns nothing, so the caller cannot hold on to the request.
     */
    public void getGuessLikeRooms(Long libraryId,String cardNumber,
                                  HttpCallback<Result<List<GuessLikeRoomInfo>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody httpBody = new MultipartBody();
        httpBody.addPart(new StringPart("libraryId", ""+libraryId));
        // Concatenating with "" turns a null cardNumber into the text "null", and a null libraryId
        // likewise.
        httpBody.addPart(new StringPart("cardNumber", ""+cardNumber));
        httpBody.addPart(new StringPart("userId", "" + user.getId()));
        httpBody.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new GuessLikeRoomListRequest(this, ApiUrls.roomOfCollectionUrl)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
                .setHttpBody(httpBody);
        liteHttp.executeAsync(request);
    }

    /**
     * Always asks for page 1 with 6 items and parses the reply as a single GuessLikeInfo rather
     * than a list.
     */
    public void getGuessLikeBooks(String ibeaconNumber,String roomId,Long libraryId,String cardNumber,
                                  HttpCallback<Result<GuessLikeInfo>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody httpBody = new MultipartBody();
        httpBody.addPart(new StringPart("libraryId", ""+libraryId));
        // The room is only added when it is non-empty and not "0". For example, "0" and "" both
        // drop the room filter.
        if (!TextUtils.isEmpty(roomId)&&!"0".equals(roomId))
            httpBody.addPart(new StringPart("roomId", roomId));
        if (!TextUtils.isEmpty(ibeaconNumber))
            httpBody.addPart(new StringPart("ibeaconNumber", ibeaconNumber));
        // Writes the beacon number to the error log on every call, including when it is null or
        // empty.
        Log.e("ibeaconNumber","ibeaconNumber1 = "+ibeaconNumber);
        httpBody.addPart(new StringPart("cardNumber", ""+cardNumber));
        httpBody.addPart(new StringPart("p", "1"));
        httpBody.addPart(new StringPart("size", "6"));
        httpBody.addPart(new StringPart("userId", "" + user.getId()));
        httpBody.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new GuessLikeInfoRequest(this, ApiUrls.guessYouLikeListUrl)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
                .setHttpBody(httpBody);
        liteHttp.executeAsync(request);
    }


}
