/*
 * Handles reader repair reports: listing, submitting with photos, reading one, deleting, and
 * fetching the floor list. Each method posts a multipart form that ends with the user id and
 * token, attaches a CallbackAdapter listener, and runs the request asynchronously on the client
 * built in the constructor. Library and card details come from different places in different
 * methods. The list call takes them as arguments, submit and floor info read the application's
 * user library, and delete and detail send no library id at all. When the user captured at
 * construction is null, each method calls the login-expired prompt and sends nothing.
 */
package com.meldabex.reading.network;

import android.content.Context;
import android.util.Log;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.ReaderFloorInfo;
import com.meldabex.reading.bean.ReaderReport;
import com.meldabex.reading.bean.ReaderReportInfo;
import com.meldabex.reading.bean.User;

import java.io.File;
import java.util.List;

/**
 * 读者报修
 */
public class ReportApi {
    private final Context context;
    private LiteHttp http;
    /**
     * Set only in the constructor, so this instance keeps whichever user was logged in when it was
     * created.
     */
    private User user = null;

    public ReportApi(final Context context) {
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        HttpConfig config = new HttpConfig(context)
                .setDebugged(false)
                .setDetectNetwork(true)
                .setDoStatistics(false)
                .setDefaultHttpMethod(HttpMethods.Post)
                .setUserAgent("Mozilla/5.0 (...)")
                .setDefaultMaxRetryTimes(0);
        // 225-second connect and socket timeouts, long enough for several photo uploads, and with
        // zero retries a failed upload is not resent.
        config.setTimeOut(225000, 225000);
        http = LiteHttp.newApacheHttpClient(config);
    }


    /**
     * Lists report entries for the given library and card number rather than the application's
     * current ones. Returns the request once it is queued, or null when no user is present.
     */
    public JsonAbsRequest getReaderReports(int page, long libraryId1,
                                           String cardNumber1,
                                           HttpCallback<Result<BaseListModel<ReaderReport>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", page + ""));
        body.addPart(new StringPart("libraryId", libraryId1 + ""));
        // String concatenation turns a null card number into the text "null" instead of failing.
        body.addPart(new StringPart("cardNumber", cardNumber1 + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        ReaderReportListRequest request = (ReaderReportListRequest) new ReaderReportListRequest(this, ApiUrls.READER_REPORT_LIST)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        http.executeAsync(request);
        return request;

    }


    /**
     * Submits a repair report with optional photos. The form carries the location and fault text,
     * one file part per existing photo, a photoCount equal to the number of files actually
     * attached, then the user-library details, user id and token.
     */
    public JsonAbsRequest submitRepair(long buildingId, String buildingName, String floorName, String roomName, String equipmentName, String errorDescription, List<String> coverPaths,
                                       HttpCallback<Result<String>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        // The keys are sent spelled exactly as written here, and the server reads them by these
        // names.
        body.addPart(new StringPart("budingId", buildingId + ""));
        // buildingName is passed as given, while the text fields below are concatenated with "" so
        // that null becomes "null".
        body.addPart(new StringPart("budingName", buildingName));
        body.addPart(new StringPart("floorName", floorName + ""));
        body.addPart(new StringPart("roomName", roomName + ""));
        body.addPart(new StringPart("equipmentName", equipmentName + ""));
        body.addPart(new StringPart("errorDescription", errorDescription + ""));

        // Exactly one photoCount part is added, from either branch below, after any file parts.
        StringPart coverCount = null;
        if (coverPaths != null && coverPaths.size() > 0) {
            //封面添加
            int pcount = 0;
            // Walks the paths in order. A file that is missing or that throws is only logged and
            // skipped, so one bad path does not stop the rest from being attached.
            for (int i = 0; i < coverPaths.size(); i++) {
                try {
                    File coverFile = new File(coverPaths.get(i));
                    if (coverFile.exists()) {
                        // The part name uses the list position, not the attached count. With paths
                        // [a, missing, c], the parts are coverFile1 and coverFile3 and photoCount
                        // is 2. Every file is labelled image/jpeg regardless of its actual type.
                        FilePart coverPart = new FilePart("coverFile" + (i + 1), coverFile, "image/jpeg");
                        body.addPart(coverPart);
                        pcount++;
                    } else {
                        Log.e("123", "上传报修图片不存在请重新选择");
                    }
                } catch (Exception e) {
                    Log.e("123", "上传报修图片异常");
                }
            }
            // pcount counts only the files that were attached, so it can be lower than
            // coverPaths.size().
            coverCount = new StringPart("photoCount", "" + pcount);

        } else {
            // Covers both a null list and an empty one.
            coverCount = new StringPart("photoCount", "0");
        }
        body.addPart(coverCount);
        // These two values come from the application's user library, not from the current library
        // used by the other API classes.
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getUserLibrary().getLibraryId() + ""));
        body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        ReaderReportSubmitRequest request = (ReaderReportSubmitRequest) new ReaderReportSubmitRequest(this, ApiUrls.READER_REPORT_SUBMIT)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        http.executeAsync(request);
        return request;
    }


    /**
     * Fetches the floor list for the user library's id. Returns the request once it is queued, or
     * null when no user is present.
     */
    public JsonAbsRequest getFloorInfos(HttpCallback<Result<List<ReaderFloorInfo>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getUserLibrary().getLibraryId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        ReaderFloorListRequest request = (ReaderFloorListRequest) new ReaderFloorListRequest(this, ApiUrls.READER_FLOOR_LIST)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        http.executeAsync(request);
        return request;
    }


    /**
     * Deletes one report by id, sending only the id, user id and token. The reply parses as a
     * Result holding a String, and no handle is returned.
     */
    public void deleteReport(long id, HttpCallback<Result<String>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("id", id + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        StringResultRequest5 request = (StringResultRequest5) new StringResultRequest5(this, ApiUrls.READER_REPORT_DELETE)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        http.executeAsync(request);
    }

    /**
     * Loads one report's details by id. Returns the request once it is queued, or null when no
     * user is present.
     */
    public JsonAbsRequest getReportInfo(long id, HttpCallback<Result<ReaderReportInfo>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("id", id + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        ReaderReportInfoRequest request = (ReaderReportInfoRequest) new ReaderReportInfoRequest(this, ApiUrls.READER_REPORT_INFO)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback));
        request.setHttpBody(body);
        http.executeAsync(request);
        return request;
    }
}
