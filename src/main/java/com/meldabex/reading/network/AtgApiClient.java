/*
 * Sends the audio and room calls as asynchronous multipart POST requests through one LiteHttp
 * instance per client. Each public method first checks the user that was captured when the client
 * was built, then adds the request fields. Most methods also add libraryId, cardNumber, userId and
 * token, and for libraryId and cardNumber they read the current library and user library from
 * MainApplication. The body is then wrapped in a request subclass whose generic type decides how
 * the JSON reply is parsed. A CallbackAdapter turns the caller's HttpCallback into the listener,
 * so results reach the caller only through that callback. listRooms also returns the request it
 * started.
 */
package com.meldabex.reading.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.ATGAudioInfo;
import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.bean.User;

import java.io.File;
import java.util.List;

public class AtgApiClient {

    /**
     * Built once in the constructor and shared by every call on this client.
     */
    private LiteHttp http;
    /**
     * Read only once, in the constructor. A login that happens later is not seen, so a client
     * built while logged out stops at the login prompt in every method until a new client is
     * built.
     */
    private User user = null;
    private final Context context;


    public AtgApiClient(Context context) {
        this.user = MainApplication.getInstance().getLoginUser();
        this.context = context;

        // Retries are set to zero, so a single failure goes straight to the listener. Both timeout
        // values are 15 * 15000 = 225000.
        http = LiteHttp.newApacheHttpClient(
                new HttpConfig(context)

                        .setDebugged(false)// 是否调试
                        .setDetectNetwork(true)        // 是否需要网络状态判断
                        .setDoStatistics(false) // 是否开启请求统计、流控等功能
                        .setDefaultHttpMethod(HttpMethods.Post)
                        .setUserAgent("Mozilla/5.0 (...)") // 全局 默认UA
                        .setDefaultMaxRetryTimes(0)     // 默认最大重试次数
                        .setTimeOut(15 * 15000, 15 * 15000)
        );
    }

    /**
     * 获取激活Audio后，支持该Audio的智能场所列表
     * @param atgAudioId
     * @param callback
     */
    public void listRoomsByAudio(Long atgAudioId, HttpCallback<Result<List<ATGRoomInfo>>> callback) {
        // With no user, the method shows the login-expired prompt and returns before it builds
        // anything. The callback is never passed on, so it receives nothing.
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // String concatenation turns a null atgAudioId into the text "null" instead of dropping
        // the part.
        body.addPart(new StringPart("atgAudioId", "" + atgAudioId));
        // The current library and user library must both be set in MainApplication. If either is
        // missing, getId() or getCardNumber() throws before the request is sent.
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        // RoomListRequestB fixes the reply type as a Result holding a room list. executeAsync
        // returns at once, and the callback runs later.
        JsonAbsRequest request = new RoomListRequestB(this, ApiUrls.supportAudioUrl)
                .setHttpListener(new CallbackAdapter<List<ATGRoomInfo>>().toListener(callback))
                .setHttpBody(body);

        http.executeAsync(request);
    }


    /**
     * 获取AudioInfo
     * @param codeUrl
     * @param callback
     */
    public void getAudio(Long codeUrl, HttpCallback<Result<ATGAudioInfo>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // The codeUrl argument is sent under the field name atgAudioId.
        body.addPart(new StringPart("atgAudioId", "" + codeUrl));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new AudioInfoRequest(this, ApiUrls.playAudioUrl)
                .setHttpListener(new CallbackAdapter<ATGAudioInfo>().toListener(callback))
                .setHttpBody(body);

        http.executeAsync(request);

    }

    /**
     * 根据读者证件ID获得音频所在的智能场所列表
     * @param cardNumber
     * @param callback
     */

    public void listRoomsByCard(Long libraryId, String cardNumber, HttpCallback<Result<List<ATGRoomInfo>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }

        MultipartBody body = new MultipartBody();
        // Unlike the other methods, this one uses the libraryId and cardNumber the caller passes
        // in rather than the application state. A null value is sent as "null".
        body.addPart(new StringPart("libraryId", "" + libraryId));
        body.addPart(new StringPart("cardNumber", "" + cardNumber));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new RoomListRequest(this, ApiUrls.sceneNamesByAtgUrl)
                .setHttpListener(new CallbackAdapter<List<ATGRoomInfo>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
    }


    /**
     * Returns the started request so the caller can keep a handle on it. Returns null when no user
     * is logged in.
     */
    public JsonAbsRequest listRooms(int page, HttpCallback<Result<List<ATGRoomInfo>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        // The card number goes in without the "" + prefix, so a null value reaches StringPart as
        // null rather than as the text "null".
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new AtgRoomListRequest(this, ApiUrls.atgAudioRecordUrl)
                .setHttpListener(new CallbackAdapter<List<ATGRoomInfo>>().toListener(callback))
                .setHttpBody(body);

        http.executeAsync(request);

        return request;

    }


    /**
     * 上传音频录音
     *
     * @param callback
     */
    public void uploadAudio(String path, int audioTime, String title, long printId, HttpCallback<Result<ATGAudioInfo>> callback) {

        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }


        MultipartBody body = new MultipartBody();
        try {
            // new File throws NullPointerException for a null path. The catch below then ends the
            // method before any request is sent.
            File file = new File(path);
            // The audioFile part is added only if the path exists. Otherwise a log line is written
            // and the request still goes out with the remaining parts.
            if (file.exists()) {
                body.addPart(new FilePart("audioFile", file, "file"));
            } else {
                Log.e("123", "上传音频文件不存在请重新选择");
            }
        } catch (Exception e) {
            Log.e("123", "上传音频文件异常");
            return ;
        }

        // The printId argument is sent under the field name atgElectronicLibrariansId.
        body.addPart(new StringPart("atgElectronicLibrariansId", "" + printId));
        body.addPart(new StringPart("title", title));
        body.addPart(new StringPart("audioTime", "" + audioTime));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new AudioInfoRequest2(this, ApiUrls.addAtgAudioUrl)
                .setHttpListener(new CallbackAdapter<ATGAudioInfo>().toListener(callback))
                .setHttpBody(body);

        http.executeAsync(request);
    }

    /**
     * 根据ibeacon码获取场所信息
     *
     * @param ibeacon
     * @param callback
     */
    public void getRoom(String ibeacon, Long libraryId, String cardNumber, HttpCallback<Result<ATGRoomInfo>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // TextUtils.isEmpty treats null and "" alike. In either case the atgElectronicLibrariansId
        // part is left out, and the lookup runs on library, card and user alone.
        if (!TextUtils.isEmpty(ibeacon)) {
            body.addPart(new StringPart("atgElectronicLibrariansId", ibeacon));
        }
        body.addPart(new StringPart("libraryId", "" + libraryId));
        body.addPart(new StringPart("cardNumber", "" + cardNumber));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new RoomInfoRequest(this, ApiUrls.sceneByIbeaconUrl)
                .setHttpListener(new CallbackAdapter<ATGRoomInfo>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
    }

}
