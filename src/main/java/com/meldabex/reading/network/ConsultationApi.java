/*
 * Sends consultation and mistake-report calls to the server as multipart POST forms over one
 * LiteHttp client built in the constructor. Each public method first checks the login user
 * captured at construction. If that user is missing, it shows the login-expired prompt and sends
 * nothing. Otherwise it fills the form, always with the current library id, the user id and the
 * token. It then wraps the caller's HttpCallback through HttpListenerAdapter into a typed
 * JsonAbsRequest and runs it asynchronously, so the method returns at once and the callback fires
 * later. Methods with a JsonAbsRequest return type hand back the running request, or null when no
 * user is stored.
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
import com.meldabex.reading.bean.Consultation;
import com.meldabex.reading.bean.ConsultationDetails;
import com.meldabex.reading.bean.SmartQAModel;
import com.meldabex.reading.bean.User;

import java.util.List;

public class ConsultationApi {
    /**
     * Shared client for every call made by this instance, configured once in the constructor.
     */
    private LiteHttp liteHttp;
    private final Context context;
    /**
     * Snapshot of the login user taken when this object is built; a later login or logout does not
     * update it, so a new ConsultationApi is needed after the user changes.
     */
    private User user = null;

    public ConsultationApi(Context context) {
        this.user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        // POST is the default method and failed requests are not retried (max retries 0). Connect
        // and socket timeouts are both 225000 ms, about 3.75 minutes, and network detection is
        // switched on.
        HttpConfig config = (new HttpConfig(context))
                .setDebugged(false)
                .setDetectNetwork(true)
                .setDoStatistics(false)
                .setDefaultHttpMethod(HttpMethods.Post)
                .setUserAgent("Mozilla/5.0 (...)")
                .setDefaultMaxRetryTimes(0)
                .setTimeOut(225000, 225000);
        this.liteHttp = LiteHttp.newApacheHttpClient(config);
    }

    /**
     * Requests one page of consultation or mistake records. The page is sent as its decimal text,
     * so page 2 becomes "2", and isConsultationOrMistake is passed through unchanged.
     */
    public JsonAbsRequest loadConsultations(int page, String isConsultationOrMistake, HttpCallback<Result<List<Consultation>>> listener) {
        // Guard used by every method: without a stored user no body is built and no request runs,
        // and the prompt is called with the null user.
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", page + ""));
        body.addPart(new StringPart("consultationOrMistake", isConsultationOrMistake));
        // Assumes MainApplication has a current library; if getLibrary() returned null, getId()
        // would throw a NullPointerException here, because this class does not check it first the
        // way LibraryApi does.
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId()+ ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        // The listener is attached before execution, so the response, parsed as
        // Result<List<Consultation>>, reaches the callback.
        JsonAbsRequest<Result<List<Consultation>>> request = new ConsultationListRequest(this, ApiUrls.mistakeRecordUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<Consultation>>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Posts a free-text question with the usual library, user and token fields, and delivers a
     * Result<SmartQAModel> to the callback.
     */
    public JsonAbsRequest askSmartQuestion(String question, HttpCallback<Result<SmartQAModel>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("question", question));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<SmartQAModel>> request = new SmartQaRequest(this, ApiUrls.aiAnswersUrl)
                .setHttpListener(new HttpListenerAdapter<Result<SmartQAModel>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Adds a reply to an existing record. The mistakeId argument goes out under the consultationId
     * key, and the logged-in user's id is sent twice, as userId and as createUserId. The reply is
     * parsed as Result<String>.
     */
    public JsonAbsRequest addConsultationReply(String mistakeId, String content, HttpCallback<Result<String>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("consultationId", mistakeId));
        body.addPart(new StringPart("content", content));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("createUserId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<String>> request = new ConsultationCancelRequest(this, ApiUrls.addMistakeReplyUrl)
                .setHttpListener(new HttpListenerAdapter<Result<String>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Files a mistake report about a book and returns nothing, so the caller gets no request
     * handle. Optional book details (author, press, barNumber, docNumber, searcherCode, isbn) are
     * replaced by an empty string when null, so each of those keys is always present. Title,
     * content, bookName and the two mistake-type fields are passed as given.
     */
    public void submitMistake(String title, String content, String bookName, String author,
                              String press, String barNumber, String docNumber, String searcherCode, String isbn,
                              String mistakeTypeNumber, String mistakeTypeName, HttpCallback<Result<Consultation>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("title", title));
        body.addPart(new StringPart("content ", content));
        // Both submit methods post to addConsultationOrMistakeUrl; they differ in this flag value
        // (2 here, 1 in submitConsultation) and in the extra book fields.
        body.addPart(new StringPart("isConsultationOrMistake", "2"));
        body.addPart(new StringPart("bookName", bookName));
        // Null-to-empty substitution: for example, a null author sends author="" rather than
        // leaving the part out.
        body.addPart(new StringPart("author", author == null ? "" : author));
        body.addPart(new StringPart("press", press == null ? "" : press));
        body.addPart(new StringPart("barNumber", barNumber == null ? "" : barNumber));
        body.addPart(new StringPart("docNumber", docNumber == null ? "" : docNumber));
        body.addPart(new StringPart("searcherCode", searcherCode == null ? "" : searcherCode));
        body.addPart(new StringPart("isbn", isbn == null ? "" : isbn));
        body.addPart(new StringPart("mistakeTypeNumber", mistakeTypeNumber));
        body.addPart(new StringPart("mistakeTypeName", mistakeTypeName));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<Consultation>> submitRequest = new ConsultationDetailRequest(this, ApiUrls.addConsultationOrMistakeUrl)
                .setHttpListener(new HttpListenerAdapter<Result<Consultation>>().toListener(httpCallback))
                .setHttpBody(body);
        this.liteHttp.executeAsync(submitRequest);
    }

    /**
     * Fetches one record by id, sent as consultationOrMistakeId, and parses the reply as
     * Result<ConsultationDetails>.
     */
    public JsonAbsRequest getConsultationDetails(String consultationOrMistakeId, HttpCallback<Result<ConsultationDetails>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("consultationOrMistakeId", consultationOrMistakeId));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<ConsultationDetails>> request = new ConsultationDetailsRequest(this, ApiUrls.mistakeRecordDetailsUrl)
                .setHttpListener(new HttpListenerAdapter<Result<ConsultationDetails>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Sends the record id together with the user id, as both userId and createUserId, and expects
     * a Result<String> in the callback.
     */
    public JsonAbsRequest followConsultation(String consultationId, HttpCallback<Result<String>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("consultationOrMistakeId", consultationId));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("createUserId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<String>> request = new StringResultRequestAlt(this, ApiUrls.solveUrl)
                .setHttpListener(new HttpListenerAdapter<Result<String>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Creates a consultation from a title alone, with flag 1 and the usual library, user and token
     * fields. Like submitMistake it returns nothing, and the new Consultation arrives only in the
     * callback.
     */
    public void submitConsultation(String title, HttpCallback<Result<Consultation>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("title", title));
        body.addPart(new StringPart("isConsultationOrMistake", "1"));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<Consultation>> submitRequest = new ConsultationSubmitRequest(this, ApiUrls.addConsultationOrMistakeUrl)
                .setHttpListener(new HttpListenerAdapter<Result<Consultation>>().toListener(httpCallback))
                .setHttpBody(body);
        this.liteHttp.executeAsync(submitRequest);
    }
}
