/*
 * Builds and sends multipart POST requests for lecture listings, appointments, sign-up,
 * cancellation and survey results, each carrying the current library id, the logged-in user's id
 * and token. The constructor captures the logged-in user once and sets up a single LiteHttp client
 * that every method shares. Each method first checks that captured user, showing the login-expired
 * prompt and stopping when there is none. Otherwise it fills a MultipartBody, wraps it in a typed
 * request for one URL from ApiUrls, attaches the caller's callback and queues the request
 * asynchronously; all methods but queryLectureStatus return that request.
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
import com.meldabex.reading.bean.LectureAppointment;
import com.meldabex.reading.bean.LectureInfo;
import com.meldabex.reading.bean.LectureInvestigation;
import com.meldabex.reading.bean.User;

import java.util.List;

public class LectureApi {

    /**
     * Used in this class only to show the login-expired prompt; the HTTP client gets its own
     * context through the HttpConfig built in the constructor.
     */
    private final Context context;
    private LiteHttp http;
    /**
     * Snapshot of the logged-in user taken in the constructor; a login or logout after
     * construction is not seen until a new instance is created.
     */
    private User user = null;

    public LectureApi(Context context) {
        this.user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        // One client for all calls: POST by default, network detection on, statistics off, no
        // automatic retries, and the same 225000 value passed for both timeouts.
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

    //讲座历史预约记录
    public JsonAbsRequest listLectureAppointments(int cPage, HttpCallback<Result<List<LectureAppointment>>> callback) {
        // With no logged-in user nothing is sent and null is returned, so callers must handle a
        // null request; the prompt receives the null user as is.
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        // All form fields are strings; "" + cPage turns page 2 into "2".
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + cPage));//页码
        // The library id is read from the application on every call, unlike the user, so a library
        // change takes effect without recreating this object.
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new LectureAppointmentListRequest(this, ApiUrls.historyAppointLectureUrl);

        // Listener and body must be set before executeAsync, which starts the request straight
        // away; the call returns at once and the result arrives through the callback.
        request.setHttpListener(new CallbackAdapter<Result<List<LectureAppointment>>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        // The returned request is the handle for the in-flight call; it has not finished yet at
        // this point.
        return request;
    }

    /**
     * Sends only library id, user id and token, with no lecture id; the callback expects a
     * Result<Boolean>.
     */
    public JsonAbsRequest checkLectureAppointmentStatus(HttpCallback<Result<Boolean>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new ConfirmRequest(this, ApiUrls.seatAppointmentTypeUrl);

        request.setHttpListener(new CallbackAdapter<Result<Boolean>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    public JsonAbsRequest getLectureDetail(Long id, HttpCallback<Result<String>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        // A null id is concatenated as the text "null" rather than failing here; id 42 is sent as
        // "42".
        body.addPart(new StringPart("lectureId", "" + id));//讲座id
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new LogoutStringRequest(this, ApiUrls.appointLectureUrl);

        request.setHttpListener(new CallbackAdapter<Result<String>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    //signup without seatid
    public JsonAbsRequest signUpLecture(String pinkString, HttpCallback<Result<String>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        // The string passed as pinkString is sent unchanged, with no conversion, under the field
        // name LectureId.
        body.addPart(new StringPart("LectureId", pinkString));//讲座id
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new ModifyStringRequest(this, ApiUrls.checkLectureAppointUrl);

        request.setHttpListener(new CallbackAdapter<Result<String>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    public JsonAbsRequest listLectureInfos(HttpCallback<Result<List<LectureInfo>>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        // Unpaged: the body carries no page field, only library id, user id and token.
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new LectureInfoListRequest(this, ApiUrls.lectureUrl);

        request.setHttpListener(new CallbackAdapter<Result<List<LectureInfo>>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    //cancel appointment
    public JsonAbsRequest cancelLectureAppointment(Long id, HttpCallback<Result<String>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        // This id is an appointment id, not a lecture id, sent as appointmentLectureId; a null
        // Long becomes "null".
        body.addPart(new StringPart("appointmentLectureId", "" + id));//预约讲座id
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new ReadingStringRequest(this, ApiUrls.cancelAppointLectureUrl);

        request.setHttpListener(new CallbackAdapter<Result<String>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    //讲座调查统计
    public JsonAbsRequest listLectureInvestigations(Long lectureInfoId, HttpCallback<Result<List<LectureInvestigation>>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return null;
        }

        MultipartBody body = new MultipartBody();
        // Keyed by lectureInfoId; the response is decoded as a list of LectureInvestigation
        // entries.
        body.addPart(new StringPart("lectureInfoId", "" + lectureInfoId));//讲座id
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new LectureInvestigationListRequest(this, ApiUrls.lectureDetailUrl);

        request.setHttpListener(new CallbackAdapter<Result<List<LectureInvestigation>>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Unlike the other methods this one returns nothing, so the caller cannot keep the request,
     * and a missing user only shows the prompt with no return value to check.
     */
    public void queryLectureStatus(HttpCallback<Result<String>> callback) {
        if (null == user) {
            LoginExpiredPrompt le = new LoginExpiredPrompt();
            le.showLoginExpired(context, user);
            return;
        }

        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));//图书馆id
        body.addPart(new StringPart("userId", "" + user.getId()));//读者id
        body.addPart(new StringPart("token", user.getToken()));

        // Uses a Result<String> callback; the raw string payload is left for the caller to
        // interpret.
        JsonAbsRequest request = new TokenStringRequest(this, ApiUrls.collegeUrl);

        request.setHttpListener(new CallbackAdapter<Result<String>>().toListener(callback))
                .setHttpBody(body);
        http.executeAsync(request);
    }
}
