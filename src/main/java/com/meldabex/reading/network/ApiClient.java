/*
 * Wraps each seat-appointment and library endpoint as one method that checks for a logged-in user,
 * fills a multipart POST body, attaches the caller's callback and queues the request on one shared
 * LiteHttp client. The user is read from MainApplication once, in the constructor. The library id
 * and card number are read fresh from MainApplication on every call, so they must be set before
 * any request is made. When no user is held, a method shows the login-expired prompt, sends
 * nothing, and returns null or simply returns. Results never come back as return values: they
 * reach the HttpCallback through the listener that CallbackAdapter builds, and a returned request
 * is only a handle to the queued call.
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
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.bean.DefaultCount;
import com.meldabex.reading.bean.ExamFunction;
import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.bean.ModInfo;
import com.meldabex.reading.bean.RequestSeatAppointment;
import com.meldabex.reading.bean.SeatAppointment;
import com.meldabex.reading.bean.SeatIntevalTimeCofig;
import com.meldabex.reading.bean.StickBarInfo;
import com.meldabex.reading.bean.TimeSetting;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.StartAppointmentTimeDTO;
import com.meldabex.reading.utils.DensityUtil;

import java.io.File;
import java.util.List;

/**
 * All methods read the user, context and LiteHttp fields set by the constructor and change none of
 * them, so one instance can issue many requests. Each call builds its own body and request object.
 */
public class ApiClient {
    /**
     * 用于保存用户的基本信息.
     */
    private User user = null;
    /**
     * LiteHttp client
     */
    private LiteHttp liteHttp;
    /**
     * Passed to the login-expired prompt when no user is held; the HTTP configuration is built
     * from the same context.
     */
    Context context;

    public ApiClient(Context context) {
        // The user is read only here, so a login that completes after this instance is built is
        // not seen by it. The guard in every method keeps stopping requests until a new ApiClient
        // is created.
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;

        // Debug logging and network-state detection are on and statistics are off. With a default
        // retry count of zero, a failed or timed-out request is reported once to its listener
        // instead of being sent again. The two timeout arguments are the connect and socket
        // timeouts, both set to the same value. POST is the default method, so request objects
        // that set no method of their own send the multipart body as a POST.
        liteHttp = LiteHttp.newApacheHttpClient(new HttpConfig(context)
                .setDebugged(true) //设置开启调试。
                .setDetectNetwork(true) //启动网络状态检测
                .setDoStatistics(false) //禁止统计信息
                .setDefaultHttpMethod(HttpMethods.Post) /// 默认采用 POST 方式传送参数为http body
                .setUserAgent("Mozilla/5.0 (...)")//自定义user-agent
                .setDefaultMaxRetryTimes(0)// 配置超时重试次数
                .setTimeOut(225000, 225000));// 配置超时时间
    }

    /**
     * 分页获取预约列表
     *
     * @param callback
     */
    public JsonAbsRequest getAppointmentPage(int page, HttpCallback<Result<List<SeatAppointment>>> callback) {
        // Every method opens with this guard. With no user, the prompt is shown and null is
        // returned, so callers must check the returned request for null. The callback is never
        // called in this case.
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentListRequest2 request;
        MultipartBody body = new MultipartBody();
        // Numbers become form strings by concatenation with an empty string, so page 3 is sent as
        // the text "3".
        body.addPart(new StringPart("page", page + ""));
        // The library id is fetched from MainApplication on each call, so switching library
        // between calls takes effect on the next request without rebuilding this client.
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userid", user.getId() + ""));// userid
        // Every body carries the stored user's token. Key spelling varies by method (this one
        // sends lowercase userid, others send userId), and each method sends its keys exactly as
        // written.
        body.addPart(new StringPart("token", user.getToken()));// token
        request = new SeatAppointmentListRequest2(this, ApiUrls.APPOINTMENT_PAGE);
        // The listener and body are attached before executeAsync because the request may start as
        // soon as it is queued. The response arrives only through the callback, wrapped in Result.
        request.setHttpListener(new CallbackAdapter<List<SeatAppointment>>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        // This is a handle to the queued call, returned before any response exists.
        return request;
    }

    /**
     * 获取楼宇列表
     *
     * @param callback
     */
    public JsonAbsRequest getBuildings(HttpCallback<Result<List<BuildingInfo>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        BuildingListRequest2 request;
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token
        // Returns all buildings of the library with no day filter. getBuildingsByDay uses a
        // different request type and URL, with an optional dayTime part.
        request = new BuildingListRequest2(this, ApiUrls.BUILDINGS);
        // The CallbackAdapter type argument must match the content type of the callback's Result,
        // here List<BuildingInfo>, or the call does not compile.
        request.setHttpListener(new CallbackAdapter<List<BuildingInfo>>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * 获取预约详情
     *
     * @param callback
     */
    public JsonAbsRequest getAppointmentById(String appointmentId, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentRenewRequest request;
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("seatAppointmentId", appointmentId));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        // The card number is read from MainApplication's user library record without a null check
        // on that record, so a user library must be set before this is called.
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("token", user.getToken()));
        request = new SeatAppointmentRenewRequest(this, ApiUrls.APPOINTMENT_BY_ID);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * 提交到馆或离馆状态.
     *
     */
    public JsonAbsRequest signInOut(String ibeaconBattery, String appointmentId, int isComeOrGo, String recordId, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentDetailRequest request;
        MultipartBody body = new MultipartBody();
        // The battery JSON is optional. A null or empty string leaves the ibeaconBatteryJson part
        // out entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(ibeaconBattery)) {
            body.addPart(new StringPart("ibeaconBatteryJson", ibeaconBattery));//电池信息
        }
        body.addPart(new StringPart("seatAppointmentId", appointmentId));
        // isComeOrGo is sent as its decimal text; for example, 1 becomes "1".
        body.addPart(new StringPart("isComeOrGo", isComeOrGo + ""));
        // Concatenation with an empty string means a null card number is sent as the text null,
        // not passed on as null.
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber() + ""));
        // recordId is likewise optional and is omitted when null or empty.
        if (!TextUtils.isEmpty(recordId)) {
            body.addPart(new StringPart("recordId", recordId));
        }
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));

        request = new SeatAppointmentDetailRequest(this, ApiUrls.SIGN_IN_OUT);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }


    /**
     * Posts the building id and day to the floors URL and delivers a list of FloorInfo.
     * getFloorList takes the same arguments but uses FloorPlanListRequest and a different URL.
     */
    public JsonAbsRequest getFloors(String dateTime, String bulidingId, HttpCallback<Result<List<FloorInfo>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        FloorInfoListRequest request;
        MultipartBody body = new MultipartBody();
        // The part key here is buildingId, while getRooms sends the key bulidingId. Each method's
        // key spelling is sent as written.
        body.addPart(new StringPart("buildingId", bulidingId));
        body.addPart(new StringPart("dayTime", dateTime));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token

        request = new FloorInfoListRequest(this, ApiUrls.FLOORS);
        request.setHttpListener(new CallbackAdapter<List<FloorInfo>>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Narrows to one floor of one building on a given day and returns a list of YyRoomInfo.
     */
    public JsonAbsRequest getRooms(String dateTime, String bulidingId, String floorId, HttpCallback<Result<List<YyRoomInfo>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }

        YyRoomListRequest request;
        MultipartBody body = new MultipartBody();
        // This endpoint's building key is spelled bulidingId, unlike the buildingId key sent by
        // getFloors and getSeatsByRoom.
        body.addPart(new StringPart("bulidingId", bulidingId));
        body.addPart(new StringPart("floorId", floorId));
        body.addPart(new StringPart("dayTime", dateTime));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        request = new YyRoomListRequest(this, ApiUrls.ROOMS);
        request.setHttpListener(new CallbackAdapter<List<YyRoomInfo>>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * 根据时间选择，创建预约.
     *
     * @param seatid
     * @param callback
     */
    public JsonAbsRequest createAppointment(String seatid, String start, String end, String day, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentRequest request;
        MultipartBody body = new MultipartBody();
        // Start, end and day go out as strings in whatever format the caller holds. Nothing here
        // parses them or checks that start precedes end.
        body.addPart(new StringPart("appointmentStartTime", start));
        body.addPart(new StringPart("appointmentEndTime", end));
        body.addPart(new StringPart("appointmentDay", day));
        // The id keys in this body are all lowercase (seatid, libraryid, userid), while the time
        // keys are camel case; both are sent exactly as written.
        body.addPart(new StringPart("seatid", seatid));// seatid
        body.addPart(new StringPart("libraryid", MainApplication.getInstance().getLibrary().getId() + ""));// libraryid
        body.addPart(new StringPart("userid", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token

        request = new SeatAppointmentRequest(this, ApiUrls.CREATE_APPOINTMENT);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Books by building and time window, with no seat id part in the body. Floor and room ids are
     * sent only when non-empty.
     */
    public JsonAbsRequest bookSeatInRoom(String bulidingId, String floorId, String roomId, String day, String appointmentStartTime, String appointmentEndTime, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentRequest3 request;
        MultipartBody body = new MultipartBody();
        // Null or empty floor and room ids drop their parts. For example, a call with floorId ""
        // and roomId null posts only the times, buildingid, appointmentDay and the library, user
        // and token parts.
        if (!TextUtils.isEmpty(floorId)) {
            body.addPart(new StringPart("floorid", floorId));
        }
        if (!TextUtils.isEmpty(roomId)) {
            body.addPart(new StringPart("roomid", roomId));
        }
        body.addPart(new StringPart("appointmentStartTime", appointmentStartTime));
        body.addPart(new StringPart("appointmentEndTime", appointmentEndTime));
        body.addPart(new StringPart("buildingid", bulidingId));
        body.addPart(new StringPart("appointmentDay", day));
        body.addPart(new StringPart("libraryid", MainApplication.getInstance().getLibrary().getId() + ""));// libraryid
        body.addPart(new StringPart("userid", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token

        request = new SeatAppointmentRequest3(this, ApiUrls.BOOK_SEAT_IN_ROOM);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Unlike most methods here, this returns nothing, so the caller holds no handle and learns the
     * outcome only through the callback.
     */
    public void uploadRepairImages(String appointId, List<String> picList, HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // Counts only the files that exist and were added as parts; this is the value photoCount
        // reports.
        int fileCount = 0;
        if (picList != null && picList.size() > 0) {
            for (int i = 0; i < picList.size(); i++) {
                try {
                    // Each path is checked on disk. A missing file is logged and skipped, and any
                    // exception while building a part is caught, so one bad path does not stop the
                    // remaining ones.
                    File tempFile = new File(picList.get(i));
                    if (tempFile.exists()) {
                        // Part names use the list index, not the success count. For three paths
                        // where the second is missing, the parts are coverFile1 and coverFile3 and
                        // photoCount is 2, so the numbering can have gaps.
                        FilePart part = new FilePart("coverFile" + (i + 1), tempFile, "image/jpeg");
                        body.addPart(part);
                        fileCount++;
                    } else {
                        Log.e("123", "上传报修图片不存在请重新选择");
                    }
                } catch (Exception e) {
                    Log.e("123", "上传报修图片异常");
                }
            }
            // photoCount is added after the file parts. It is 0 both for a null or empty list and
            // when every path was missing.
            body.addPart(new StringPart("photoCount", fileCount + ""));
        } else {
            body.addPart(new StringPart("photoCount", "0"));
        }
        body.addPart(new StringPart("yySeatAppointmentId", appointId));
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber() + ""));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));// libraryid
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token
        // A string request is used here because this endpoint's callback expects a Result of
        // String.
        ApiClientStringRequest request = new ApiClientStringRequest(this, ApiUrls.UPLOAD_REPAIR_IMAGES);
        request.setHttpListener(new CallbackAdapter<String>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
    }

    /**
     * 获取预约默认数量
     *
     * @param callback
     */
    public JsonAbsRequest getDefaultCount(HttpCallback<Result<DefaultCount>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        DefaultCountRequest request;
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token
        request = new DefaultCountRequest(this, ApiUrls.DEFAULT_COUNT);
        request.setHttpListener(new CallbackAdapter<DefaultCount>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * 取消预约
     *
     * @param appointId
     * @param callback
     */
    public JsonAbsRequest cancelAppointment(String appointId, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentCreateRequest request;
        MultipartBody body = new MultipartBody();
        // Cancels by appointment id and reads the response as a SeatAppointment.
        // releaseAppointment posts the same four parts to a different URL with a different request
        // type.
        body.addPart(new StringPart("seatAppointmentId", appointId));
        body.addPart(new StringPart("libraryid", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userid", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));

        request = new SeatAppointmentCreateRequest(this, ApiUrls.CANCEL_APPOINTMENT);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Fetches the seat interval configuration for one room on one date. The date goes under the
     * key "date", where other methods use "dayTime" or "appointmentDay".
     */
    public JsonAbsRequest getSeatIntervalConfig(String roomId, String day, HttpCallback<Result<SeatIntevalTimeCofig>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatIntervalConfigRequest request;
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("roomId", roomId));
        body.addPart(new StringPart("libraryid", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userid", user.getId() + ""));// userid
        body.addPart(new StringPart("date", day));
        body.addPart(new StringPart("token", user.getToken()));// token

        request = new SeatIntervalConfigRequest(this, ApiUrls.SEAT_INTERVAL_CONFIG);
        request.setHttpListener(new CallbackAdapter<SeatIntevalTimeCofig>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * 获取预约座位详情
     *
     * @param callback
     */
    public JsonAbsRequest getSeatsByRoom(String bulidingId, String floorId, String roomId, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentRequestV2 request;
        MultipartBody body = new MultipartBody();
        // As in bookSeatInRoom, the floor and room ids are optional, but here their keys are camel
        // case. The buildingId and cardNumber parts are always sent.
        if (!TextUtils.isEmpty(floorId)) {
            body.addPart(new StringPart("floorId", floorId));
        }
        if (!TextUtils.isEmpty(roomId)) {
            body.addPart(new StringPart("roomId", roomId));
        }
        body.addPart(new StringPart("buildingId", bulidingId));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("token", user.getToken()));// token

        request = new SeatAppointmentRequestV2(this, ApiUrls.SEATS_BY_ROOM);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Sends the same parts as cancelAppointment, differing only in request class and URL. Nothing
     * here checks which of the two suits a given appointment.
     */
    public JsonAbsRequest releaseAppointment(String appointId, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentCancelRequest request;
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("seatAppointmentId", appointId));
        body.addPart(new StringPart("libraryid", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userid", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));

        request = new SeatAppointmentCancelRequest(this, ApiUrls.RELEASE_APPOINTMENT);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * 根据楼宇id获得楼层列表.
     *
     * @param callback
     */
    public JsonAbsRequest getFloorList(String dateTime, String bulidingId, HttpCallback<Result<List<FloorInfo>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        FloorPlanListRequest request;
        MultipartBody body = new MultipartBody();
        // Same arguments and body as getFloors, but parsed by FloorPlanListRequest from the
        // FLOOR_LIST URL.
        body.addPart(new StringPart("buildingId", bulidingId));
        body.addPart(new StringPart("dayTime", dateTime));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token

        request = new FloorPlanListRequest(this, ApiUrls.FLOOR_LIST);
        request.setHttpListener(new CallbackAdapter<List<FloorInfo>>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Returns nothing, unlike most list fetches here, so there is no handle to the queued request.
     * With no user, it returns right after the prompt.
     */
    public void getExamFunctions(HttpCallback<Result<List<ExamFunction>>> callback) {
        ExamFunctionListRequest request;
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token

        request = new ExamFunctionListRequest(this, ApiUrls.EXAM_FUNCTIONS);
        request.setHttpListener(new CallbackAdapter<List<ExamFunction>>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
    }

    public JsonAbsRequest getRequestAppointments(HttpCallback<Result<List<RequestSeatAppointment>>> callback) {

        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }

        SeatAppointmentListRequest request;
        MultipartBody body = new MultipartBody();
        // Fetches the user's requested appointments; only the library, user and token parts are
        // sent.
        body.addPart(new StringPart("libraryid", MainApplication.getInstance().getLibrary().getId() + ""));// libraryid
        body.addPart(new StringPart("userid", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token
        request = new SeatAppointmentListRequest(this, ApiUrls.REQUEST_APPOINTMENTS);
        request.setHttpListener(new CallbackAdapter<List<RequestSeatAppointment>>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    public JsonAbsRequest getSeatDetail(String seatId, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentRequest2 request;
        MultipartBody body = new MultipartBody();
        // Looks up one seat by id together with the user's card number, which must be available
        // from MainApplication's user library record.
        body.addPart(new StringPart("seatId", seatId));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("token", user.getToken()));// token
        request = new SeatAppointmentRequest2(this, ApiUrls.SEAT_DETAIL);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    public JsonAbsRequest recordWyNo(String appointmentId, String wyCode, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentSignInRequest request;
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("seatAppointmentId", appointmentId));
        // Attaches the given code to an appointment under the key wyNo; the string is sent
        // unchanged.
        body.addPart(new StringPart("wyNo", wyCode));
        body.addPart(new StringPart("libraryid", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userid", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token

        request = new SeatAppointmentSignInRequest(this, ApiUrls.RECORD_WY_NO);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    public JsonAbsRequest getTimeSetting(HttpCallback<Result<TimeSetting>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        TimeSettingRequest request;
        MultipartBody body = new MultipartBody();
        // Fetches the library's time settings, sending only the library, user and token parts.
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token
        request = new TimeSettingRequest(this, ApiUrls.TIME_SETTING);
        request.setHttpListener(new CallbackAdapter<TimeSetting>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    public JsonAbsRequest confirmSeat(String ibeaconBattery, String appointmentId, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentRequest4 request;
        MultipartBody body = new MultipartBody();
        // Battery data is optional here as in signInOut; an empty or null value leaves its part
        // out.
        if (!TextUtils.isEmpty(ibeaconBattery)) {
            body.addPart(new StringPart("ibeaconBatteryJson", ibeaconBattery));//电池信息
        }
        body.addPart(new StringPart("seatAppointmentId", appointmentId));
        body.addPart(new StringPart("userid", user.getId() + ""));// userid
        body.addPart(new StringPart("libraryid", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));// token
        // The Android id is read through DensityUtil on every call, sent as deviceId and also
        // written to the error-level log under the tag deviceId.
        String myandroid = DensityUtil.getAndroidId(MainApplication.getInstance());
        body.addPart(new StringPart("deviceId", myandroid));
        Log.e("deviceId", myandroid);
        request = new SeatAppointmentRequest4(this, ApiUrls.CONFIRM_SEAT);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * 获取状态条信息
     *
     * @param appointId
     * @param callback
     */
    public void getStickBarInfo(String appointId, HttpCallback<Result<StickBarInfo>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return;
        }
        StickBarInfoRequest request;
        MultipartBody body = new MultipartBody();
        // Requested by appointment id plus card number, using the yySeatAppointmentId key as
        // getModInfo and uploadRepairImages do.
        body.addPart(new StringPart("yySeatAppointmentId", appointId));
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber() + ""));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));// libraryid
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token

        request = new StickBarInfoRequest(this, ApiUrls.STICK_BAR_INFO);
        request.setHttpListener(new CallbackAdapter<StickBarInfo>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
    }

    /**
     * Same flow as confirmSeat, but identified by seat id instead of appointment id, posted to a
     * separate URL and parsed by SeatAppointmentRequestV3.
     */
    public JsonAbsRequest confirmSeatBySeatId(String ibeaconBattery, String seatId, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentRequestV3 request;
        MultipartBody body = new MultipartBody();
        if (!TextUtils.isEmpty(ibeaconBattery)) {
            body.addPart(new StringPart("ibeaconBatteryJson", ibeaconBattery));//电池信息
        }
        body.addPart(new StringPart("seatid", seatId));
        body.addPart(new StringPart("userid", user.getId() + ""));// userid
        body.addPart(new StringPart("libraryid", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));// token
        // The device id is read and logged again for each call, exactly as in confirmSeat.
        String myandroid = DensityUtil.getAndroidId(MainApplication.getInstance());
        body.addPart(new StringPart("deviceId", myandroid));
        Log.e("deviceId", myandroid);
        request = new SeatAppointmentRequestV3(this, ApiUrls.CONFIRM_SEAT_BY_SEAT_ID);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * 获取预约开始时间设置
     *
     * @param callback
     */
    public void getStartTimeSettings(HttpCallback<Result<StartAppointmentTimeDTO>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return;
        }
        AppointmentTimeRequest request;
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token
        // Returns nothing; the StartAppointmentTimeDTO reaches only the callback.
        request = new AppointmentTimeRequest(this, ApiUrls.START_TIME_SETTINGS);
        request.setHttpListener(new CallbackAdapter<StartAppointmentTimeDTO>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
    }

    /**
     * 获取某一天的楼宇列表
     *
     * @param day
     * @param callback
     * @return
     */
    public JsonAbsRequest getBuildingsByDay(String day, HttpCallback<Result<List<BuildingInfo>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        BuildingListRequest request;
        MultipartBody body = new MultipartBody();
        // With a null or empty day, the dayTime part is omitted and the request is still sent.
        if (!TextUtils.isEmpty(day)) {
            body.addPart(new StringPart("dayTime", day));
        }
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token

        request = new BuildingListRequest(this, ApiUrls.BUILDINGS_BY_DAY);
        request.setHttpListener(new CallbackAdapter<List<BuildingInfo>>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * 获取修改值
     *
     * @param callback
     */
    public void getModInfo(String appointmentId, HttpCallback<Result<ModInfo>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return;
        }
        ModInfoAltRequest request;
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("yySeatAppointmentId", appointmentId));
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber() + ""));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));// libraryid
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token
        // getModInfo and getModInfoByCard send identical bodies. They differ only in request class
        // and URL: here ModInfoAltRequest with MOD_INFO.
        request = new ModInfoAltRequest(this, ApiUrls.MOD_INFO);
        request.setHttpListener(new CallbackAdapter<ModInfo>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
    }

    /**
     * @param r_buiding_id
     * @param callback
     * @return
     */
    public JsonAbsRequest getFloorsByBuilding(String r_buiding_id, HttpCallback<Result<List<FloorInfo>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        FloorOverviewListRequest request;
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("buildingId", r_buiding_id));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        // The only null check on the user library record in this class. When the record is absent,
        // the cardNumber part is skipped and the request still goes out.
        if (MainApplication.getInstance().getUserLibrary() != null)
            body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        request = new FloorOverviewListRequest(this, ApiUrls.FLOORS_BY_BUILDING);
        request.setHttpListener(new CallbackAdapter<List<FloorInfo>>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * 获取修改值
     *
     * @param callback
     */
    public void getModInfoByCard(String appointmentId, HttpCallback<Result<ModInfo>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return;
        }
        ModInfoRequest request;
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("yySeatAppointmentId", appointmentId));
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber() + ""));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));// libraryid
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token
        // Same body as getModInfo; ModInfoRequest and MOD_INFO_BY_CARD select the other endpoint.
        request = new ModInfoRequest(this, ApiUrls.MOD_INFO_BY_CARD);
        request.setHttpListener(new CallbackAdapter<ModInfo>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
    }

    /**
     * 获取预约详情
     *
     * @param callback
     */
    public JsonAbsRequest getAppointmentRecord(String appointmentId, HttpCallback<Result<SeatAppointment>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(this.context, user);
            return null;
        }
        SeatAppointmentCheckRequest request;
        MultipartBody body = new MultipartBody();
        // Reads one appointment's record without a card number, unlike getAppointmentById, which
        // also sends cardNumber.
        body.addPart(new StringPart("seatAppointmentId", appointmentId));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));// userid
        body.addPart(new StringPart("token", user.getToken()));// token
        request = new SeatAppointmentCheckRequest(this, ApiUrls.APPOINTMENT_RECORD);
        request.setHttpListener(new CallbackAdapter<SeatAppointment>().toListener(callback)).setHttpBody(body);
        liteHttp.executeAsync(request);
        // As elsewhere, the request is returned before any response, so callers must not treat it
        // as a finished call.
        return request;
    }
}
