/*
 * Wraps the room and study-seat endpoints: room history, rooms per building, the building list,
 * booking and cancelling a room, time slots for a room on a date, seat history, room notes,
 * college and department lists, and current appointments. Like the other clients it captures the
 * logged-in user once and shares one LiteHttp client configured for POST with no retries. Every
 * method follows the same order: check the user, build a MultipartBody with library id, user id
 * and token plus method-specific fields, bind a typed request to an ApiUrls URL, attach the
 * callback, queue it and return it.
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
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.bean.DepartmentAndCollege;
import com.meldabex.reading.bean.RoomNotesDTO;
import com.meldabex.reading.bean.RoomTimeSet;
import com.meldabex.reading.bean.SeminarroomAppointment;
import com.meldabex.reading.bean.SeminarroomInfo;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.StudySeatAppointmentDTO;

import java.util.List;

public class SeminarroomApi {

    /**
     * Package-visible context used by the login-expired prompt.
     */
    Context context;
    private LiteHttp http;
    /**
     * Captured once in the constructor; calls made after a later login still see the value from
     * construction time.
     */
    private User user = null;

    public SeminarroomApi(Context context) {
        this.user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        // Same configuration as the other clients: POST default, network detection, no statistics,
        // zero retries, equal 225000 timeouts.
        http = LiteHttp.newApacheHttpClient(
                new HttpConfig(context)
                        .setDebugged(true)
                        .setDetectNetwork(true)
                        .setDoStatistics(false)
                        .setDefaultHttpMethod(HttpMethods.Post)
                        .setUserAgent("Mozilla/5.0 (...)")
                        .setDefaultMaxRetryTimes(0)
                        .setTimeOut(225000, 225000)
        );

    }

    /**
     * 读书间历史预约记录
     */
    public JsonAbsRequest listSeminarroomAppointments(int cPage, HttpCallback<Result<List<SeminarroomAppointment>>> callback) {
        // No user means no request: the prompt is shown and null is returned, so callers must
        // null-check the result.
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        // The page number is stringified; cPage 1 becomes "1".
        body.addPart(new StringPart("page", "" + cPage));//页码
        // The library id is looked up per call from the application, so it follows the current
        // library even though the captured user does not change.
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new SeminarAppointmentHistoryRequest(this, ApiUrls.historySeminarRoomUrl);

        // Listener and body are attached before executeAsync because the request starts as soon as
        // it is queued.
        request.setHttpListener(new CallbackAdapter<Result<List<SeminarroomAppointment>>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        // Returned straight after queuing, before any reply, so the caller holds the live request.
        return request;
    }

    /**
     * 某几楼的读书间信息
     */
    public JsonAbsRequest listSeminarroomInfos(long floor, HttpCallback<Result<List<SeminarroomInfo>>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        // The floor argument is sent under the field buildingId; floor 3 goes out as "3".
        body.addPart(new StringPart("buildingId", "" + floor));//楼号
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        // Each method pairs its body with a dedicated request subclass so the JSON reply is
        // decoded into the matching Result type.
        JsonAbsRequest request = new SeminarroomInfoListRequest(this, ApiUrls.seminarRoomInfoUrl);

        request.setHttpListener(new CallbackAdapter<Result<List<SeminarroomInfo>>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Takes no filter: only the three common fields are sent, and the reply is a list of
     * BuildingInfo.
     */
    public JsonAbsRequest listBuildings(HttpCallback<Result<List<BuildingInfo>>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new BuildingInfoListRequest(this, ApiUrls.buildingBasicInfoUrl);

        request.setHttpListener(new CallbackAdapter<Result<List<BuildingInfo>>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }


    //撤销一个预约
    public JsonAbsRequest cancelSeminarroomAppointment(Long id, HttpCallback<Result<String>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        // The appointment id goes out as insertSeminarRoomAppointmentId; a null Long is sent as
        // the text "null".
        body.addPart(new StringPart("insertSeminarRoomAppointmentId", "" + id));//预约读书间id
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        // The reply to a cancel is a plain Result<String>.
        JsonAbsRequest request = new LibraryStringRequest(this, ApiUrls.unSeminarRoomUrl);

        request.setHttpListener(new CallbackAdapter<Result<String>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    //预约一个空闲的读书间
    public JsonAbsRequest bookSeminarroom(Long id, String stime, String etime, String reason, String xy, String zy, HttpCallback<Result<String>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        // Nine fields in all; stime, etime, reason, xy and zy are passed through unchanged, so
        // their formats are whatever the caller supplies.
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("appointmentreason", reason));//预约原因
        // A null id is sent as "null"; id 12 becomes "12".
        body.addPart(new StringPart("seminarRoomId", "" + id));//阅览室号id
        body.addPart(new StringPart("appointmentStartTime", stime));//起始时间
        body.addPart(new StringPart("appointmentEndTime", etime));//结束时间
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));
        body.addPart(new StringPart("college", xy));//学院
        body.addPart(new StringPart("department", zy));//专业

        // Booking answers with a Result<String>, delivered through the callback once the call
        // completes.
        JsonAbsRequest request = new ReservationStringRequest(this, ApiUrls.insertSeminarRoomUrl);

        request.setHttpListener(new CallbackAdapter<Result<String>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    //某一个读间室的时间配置信息
    public JsonAbsRequest listRoomTimeSets(String sroom, String date, HttpCallback<Result<List<RoomTimeSet>>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        // sroom is a string id passed through unchanged, unlike the Long ids elsewhere; date is
        // likewise sent in whatever format the caller gives.
        body.addPart(new StringPart("seminarroomid", sroom));//讨论间号
        body.addPart(new StringPart("date", date));//日期
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        // The reply is a list of RoomTimeSet entries for the given room and date.
        JsonAbsRequest request = new RoomTimeSetListRequest(this, ApiUrls.seminarTimeConfigUrl);

        request.setHttpListener(new CallbackAdapter<Result<List<RoomTimeSet>>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    //座位预约历史
    public JsonAbsRequest listStudySeatAppointments(int cPage, HttpCallback<Result<List<StudySeatAppointmentDTO>>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        // Paged like the room history, but the reply is decoded as StudySeatAppointmentDTO entries
        // from a different URL.
        body.addPart(new StringPart("page", "" + cPage));//页码
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new StudySeatAppointmentListRequest(this, ApiUrls.examSeatAppointmentListUrl);

        request.setHttpListener(new CallbackAdapter<Result<List<StudySeatAppointmentDTO>>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Adds the card number from the user's library record to the three common fields; the reply is
     * a single RoomNotesDTO.
     */
    public JsonAbsRequest getRoomNotes(HttpCallback<Result<RoomNotesDTO>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        // The card number is read from the application's user-library record at call time, not
        // from the captured user.
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new RoomNotesRequest(this, ApiUrls.cancelAfterApprovalCountUrl);

        request.setHttpListener(new CallbackAdapter<Result<RoomNotesDTO>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    //学院列表
    public JsonAbsRequest getDepartmentAndCollege(HttpCallback<Result<DepartmentAndCollege>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        // No extra fields; the reply is one DepartmentAndCollege object rather than a list.
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new DepartmentCollegeRequest(this, ApiUrls.rightDepartmentByLibraryUrl);

        request.setHttpListener(new CallbackAdapter<Result<DepartmentAndCollege>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    //预约当中的和使用中的读书间记录
    public JsonAbsRequest listMySeminarroomAppointments(HttpCallback<Result<List<SeminarroomAppointment>>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        // Unpaged counterpart of listSeminarroomAppointments: the same element type, no page
        // field, and a different URL.
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new SeminarAppointmentListRequest(this, ApiUrls.userSeminarRoomUrl);

        // Runs asynchronously; the returned request is only a handle, and the list arrives through
        // the callback.
        request.setHttpListener(new CallbackAdapter<Result<List<SeminarroomAppointment>>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

}
