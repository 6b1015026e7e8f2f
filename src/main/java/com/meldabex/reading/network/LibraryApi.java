/*
 * Sends library, library-card and device calls as multipart POST forms over a LiteHttp client
 * created in the constructor. Every public method first checks the login user captured at
 * construction; if that user is missing, it shows the login-expired prompt and stops. Otherwise it
 * builds the form, adding the token, usually the user id, and in several methods the current
 * library id only when MainApplication has one. It then wraps the HttpCallback via
 * HttpListenerAdapter into a typed JsonAbsRequest and executes it asynchronously. Methods declared
 * to return JsonAbsRequest hand back the running request, or null; the void ones give the caller
 * no handle.
 */
package com.meldabex.reading.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.CheckCardBean;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.LibraryBranch;
import com.meldabex.reading.bean.SeachCode;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.utils.DensityUtil;

import java.util.List;

public class LibraryApi {
    /**
     * Shared client for every call of this instance, configured once in the constructor.
     */
    private LiteHttp liteHttp;
    private final Context context;
    /**
     * Login user read once at construction; later login changes are not seen by an existing
     * LibraryApi.
     */
    private User user = null;

    public LibraryApi(Context context) {
        this.user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        // Debug output is on and a default cache expiry of 500000 ms (about 8.3 minutes) is
        // configured. Otherwise the settings are POST by default, no retries, and 225000 ms
        // connect and socket timeouts.
        HttpConfig config = (new HttpConfig(context))
                .setDebugged(true)
                .setDetectNetwork(true)
                .setDoStatistics(false)
                .setDefaultHttpMethod(HttpMethods.Post)
                .setDefaultCacheExpireMillis(500000L)
                .setUserAgent("Mozilla/5.0 (...)")
                .setDefaultMaxRetryTimes(0)
                .setTimeOut(225000, 225000);
        this.liteHttp = LiteHttp.newApacheHttpClient(config);
    }

    /**
     * Requests one page of libraries for an area, sending areaId under the addressId key.
     * libraryId is added only if a current library exists, so the call also works before any
     * library has been selected.
     */
    public JsonAbsRequest loadLibraries(int page, long areaId, HttpCallback<Result<List<Library>>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", page + ""));
        body.addPart(new StringPart("addressId", areaId + ""));
        body.addPart(new StringPart("userId",  user.getId() + ""));
        // Optional field: it is skipped when getLibrary() is null, which avoids the
        // NullPointerException a direct getId() call would raise.
        if (MainApplication.getInstance().getLibrary() != null)
            body.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<List<Library>>> request = new LibraryListRequest(this, ApiUrls.libraryListUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<Library>>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Sends the given libraryId with the user id and token; the reply reaches the callback as
     * Result<String>.
     */
    public JsonAbsRequest getLibraryDetail(long libraryId, HttpCallback<Result<String>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", libraryId + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<String>> request = new LibraryBindRequest(this, ApiUrls.qrCodeUrl)
                .setHttpListener(new HttpListenerAdapter<Result<String>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }


    /**
     * Binds a library card to the logged-in user and delivers the resulting UserLibrary to the
     * callback. A null cardPassword is sent as an empty string. inviteCode and IDNumber are left
     * out entirely when null or empty, since TextUtils.isEmpty covers both cases.
     */
    public JsonAbsRequest bindLibraryCard(long libraryId, String name, String IDNumber, String cardNumber, String cardPassword, String inviteCode, HttpCallback<Result<UserLibrary>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", libraryId + ""));
        body.addPart(new StringPart("cardUserName", name + ""));
        body.addPart(new StringPart("cardNumber", cardNumber + ""));
        body.addPart(new StringPart("cardPass",  cardPassword == null ? "" :cardPassword));
        if(!TextUtils.isEmpty(inviteCode))
            body.addPart(new StringPart("inviteCode", inviteCode));

        if(!TextUtils.isEmpty(IDNumber))
            body.addPart(new StringPart("userIDNumber", IDNumber));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest<Result<UserLibrary>> request = new UserLibraryRequest2(this, ApiUrls.firstBoundUrl)
                .setHttpListener(new HttpListenerAdapter<Result<UserLibrary>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Sends the user id, token and the given libraryId; the reply is parsed as
     * Result<CheckCardBean>.
     */
    public JsonAbsRequest checkCard(Long libraryId, HttpCallback<Result<CheckCardBean>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        body.addPart(new StringPart("libraryId", libraryId + ""));
        JsonAbsRequest<Result<CheckCardBean>> request = new CheckCardRequest(this, ApiUrls.bindOpenFunctionsUrl)
                .setHttpListener(new HttpListenerAdapter<Result<CheckCardBean>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Loads one UserLibrary by its id string, which is sent unchanged under userLibraryId.
     */
    public JsonAbsRequest getUserLibrary(String userLibraryId, HttpCallback<Result<UserLibrary>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userLibraryId", userLibraryId));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<UserLibrary>> request = new UserLibraryRequest3(this, ApiUrls.userLibraryUrl)
                .setHttpListener(new HttpListenerAdapter<Result<UserLibrary>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Registers this device for the logged-in user, sending the phone brand, Android ID, SDK
     * version, the fixed type "android" and the push registration id from JPushInterface. No
     * caller receives the response; it goes to a UserLibraryListListener built with this
     * LibraryApi, so any follow-up to the upload happens there.
     */
    public void uploadDeviceInfo() {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return ;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        body.addPart(new StringPart("deviceName", DensityUtil.getPhoneBrand() ));
        body.addPart(new StringPart("deviceId", DensityUtil.getAndroidId(context)));
        Log.e("deviceId", DensityUtil.getAndroidId(context));
        body.addPart(new StringPart("deviceVersion", DensityUtil.getSDKVersion() + ""));
        body.addPart(new StringPart("deviceType", "android"));
        // The registration id is read with the application context rather than the context passed
        // to this object.
        body.addPart(new StringPart("registrationId", JPushInterface.getRegistrationID(MainApplication.getInstance().getApplicationContext())));
        JsonAbsRequest<Result<List<UserLibrary>>>  request =new UserLibraryListRequest(this, ApiUrls.loginWechatAltUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<UserLibrary>> >().toListener(new UserLibraryListListener(this)))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);

    }

    /**
     * Requests one page of library branches, with libraryId optional as in loadLibraries. Nothing
     * is returned, so the result reaches only the callback.
     */
    public void loadLibraryBranches(int page, HttpCallback<Result<List<LibraryBranch>>> libraryBranchesListener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", page + ""));
        body.addPart(new StringPart("userId",  user.getId() + ""));
        if (MainApplication.getInstance().getLibrary() != null)
            body.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<List<LibraryBranch>>> request = new LibraryBranchListRequest(this, ApiUrls.libraryBranchListUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<LibraryBranch>>>().toListener(libraryBranchesListener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
    }




    /**
     * Sends just the user id and token and passes the Result<String> reply to the listener; no
     * request handle is returned.
     */
    public void loadUserStatus(HttpCallback<Result<String>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return ;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<String>>  request =new StringResultRequest4(this, ApiUrls.delWechatUrl)
                .setHttpListener(new HttpListenerAdapter<Result<String>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);

    }


    /**
     * Posts the given libraryId with the user id and token and returns the request, whose
     * Result<String> reply reaches httpListener.
     */
    public JsonAbsRequest getLibraryRules(long libraryId,HttpCallback<Result<String>> httpListener){
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", libraryId + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<String>> request = new StringRequest(this, ApiUrls.unbindLibraryUrl)
                .setHttpListener(new HttpListenerAdapter<Result<String>>().toListener(httpListener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }


    /**
     * Requests one page of search codes. Unlike the other calls here, it sends no userId: only the
     * page, the optional libraryId and the token.
     */
    public void loadSearchCodes(int page, HttpCallback<Result<List<SeachCode>>> palCodeListener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", page + ""));
        if (MainApplication.getInstance().getLibrary() != null)
            body.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<List<SeachCode>>> request = new SearchCodeListRequest(this, ApiUrls.seachCodeListUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<SeachCode>>>().toListener(palCodeListener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
    }






    /**
     * Always asks for page 1 of the user's libraries, with the optional libraryId; this method
     * cannot page any further.
     */
    public void loadUserLibraries(HttpCallback<Result<List<UserLibrary>>> libraryListener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", 1 + ""));
        body.addPart(new StringPart("userId",  user.getId() + ""));
        if (MainApplication.getInstance().getLibrary() != null)
            body.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<List<UserLibrary>>> request = new UserLibraryListRequest2(this, ApiUrls.userLibraryListUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<UserLibrary>>>().toListener(libraryListener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
    }

    /**
     * Fetches the user's library list from a different endpoint and request type than
     * loadUserLibraries. It sends only the user id and token, with no page or library id, and
     * returns the request handle.
     */
    public JsonAbsRequest getUserLibraries(HttpCallback<Result<List<UserLibrary>>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<List<UserLibrary>>> request = new UserLibraryRequest(this, ApiUrls.userLibraryEntriesUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<UserLibrary>>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Sends the user id, token and optional libraryId, and expects a Result<Boolean> in the
     * callback.
     */
    public JsonAbsRequest checkRegistration(HttpCallback<Result<Boolean>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("userId",  user.getId() + ""));
        if (MainApplication.getInstance().getLibrary() != null)
            body.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest<Result<Boolean>> request = new BooleanResultRequest(this, ApiUrls.checkRegistrationUrl)
                .setHttpListener(new HttpListenerAdapter<Result<Boolean>>().toListener(listener))
                .setHttpBody(body);
        this.liteHttp.executeAsync(request);
        return request;
    }
}
