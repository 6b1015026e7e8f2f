/*
 * Sends the bookshop's HTTP calls through LiteHttp and hands each parsed reply to a caller's
 * callback. The constructor reads the logged-in user once and builds one POST client that the POST
 * methods share. downloadFile and fetchJson instead build their own GET client on every call. Each
 * POST method runs the same steps in order: stop when no user was read, fill a multipart body with
 * its own fields plus library id, user id and token, wrap the callback with CallbackAdapter, and
 * queue a typed request for one ApiUrls endpoint. Requests run asynchronously, so replies arrive
 * only through the callback, never through the returned request.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.RenBookCatalog;
import com.meldabex.reading.bean.RenBookClass;
import com.meldabex.reading.bean.RenBookCollection;
import com.meldabex.reading.bean.RenBookDetail;
import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.bean.RenBookRecommend;
import com.meldabex.reading.bean.RenBookshelf;
import com.meldabex.reading.bean.RenMainList;
import com.meldabex.reading.bean.ShopInfo;
import com.meldabex.reading.bean.User;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 网络访问
 */
public class BookShopClient {
    /**
     * Passed to the login-expired prompt and to the HttpConfig of every client this class builds,
     * including the per-call GET clients.
     */
    Context context;
    /**
     * Assigned only in the constructor, so a login or logout after this object is built is not
     * seen here. Each POST method tests it for null and reads the user id and token from it.
     */
    private User user = null;

    /**
     * Shared POST client used by every request method except downloadFile and fetchJson, which
     * create their own.
     */
    private LiteHttp http ;

    public BookShopClient(Context context) {
        super();
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        // POST is the default method here, retries are off (0), network detection and debug output
        // are on, and both timeout values are 15 * 15000 = 225000.
        http = LiteHttp.newApacheHttpClient(new HttpConfig(context)
                .setDebugged(true)               // 开启调试信息
                .setDetectNetwork(true)         //检测网络处理
                .setDoStatistics(false)            //关闭统计器
                .setDefaultHttpMethod(HttpMethods.Post)    // http请求方式
                .setUserAgent("Mozilla/5.0 (...)")  // 设置浏览器标识
                .setDefaultMaxRetryTimes(0)       // 设置默认最大重试次数
                .setTimeOut(15 * 15000, 15 * 15000) // 全局设置超时
        );
    }

    /**
     * Callback handed to downloadFile. It is wrapped in CatalogFileCallback together with this
     * client rather than passed to LiteHttp directly.
     */
    public interface CatalogCallback {
        void onCatalogsLoaded(List<RenBookCatalog> catalogs);
        void onFailure(HttpException e);
    }

    /**
     * Downloads the file at the url with a GET request and reports the result to the callback.
     */
    public AbstractRequest downloadFile(String url, CatalogCallback callback) {
        // A fresh client is built on each call so this request can default to GET without changing
        // the shared POST client. It is not stored, so every download gets a new config.
        LiteHttp getHttp = LiteHttp.newApacheHttpClient(new HttpConfig(context)
                .setDebugged(true)               // 开启调试信息
                .setDetectNetwork(true)         //检测网络处理
                .setDoStatistics(false)            //关闭统计器
                .setDefaultHttpMethod(HttpMethods.Get)    // http请求方式
                .setUserAgent("Mozilla/5.0 (...)")  // 设置浏览器标识
                .setDefaultMaxRetryTimes(0)       // 设置默认最大重试次数
                .setTimeOut( 15*15000, 15*15000) // 全局设置超时
        );
        // CatalogFileCallback receives this client and the caller's callback, and CallbackAdapter
        // turns that into the LiteHttp listener the request reports to.
        HttpListener<File> reg = new CallbackAdapter<File>()
                .toListener(new CatalogFileCallback(this, callback));
        // No body is attached, so the request goes out with the GET default set above.
        FileRequest request = (FileRequest) new FileRequest(url).setHttpListener(reg);
        getHttp.executeAsync(request);
        // The request is already queued when returned. The file itself reaches the caller only
        // through the callback.
        return request;
    }

/////////////////////////////Below is list methods Implementation******************///////////////////////////

    public JsonAbsRequest getBookClasses(HttpCallback<Result<List<RenBookClass>>> callback) {
        // No user means nothing is sent: the login-expired prompt is shown, and since user is null
        // at this point the prompt receives null. The method then returns null, so callers must
        // allow for a null request. Every POST method below starts with this check.
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        // The library id is read from the application at call time, unlike the cached user.
        // Concatenating with an empty string turns the numeric id into the text a StringPart
        // needs.
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        // bookShopId is fixed at "1" here, as in getMainList and searchBooksByCondition. The other
        // methods either take it from the caller or leave it out.
        body.addPart(new StringPart("bookShopId", "1"));
        body.addPart(new StringPart("token", user.getToken()));
        // CallbackAdapter wraps the caller's HttpCallback in the LiteHttp listener type, keeping
        // the Result type the caller expects.
        HttpListener<Result<List<RenBookClass>>> reg = new CallbackAdapter<Result<List<RenBookClass>>>()
                .toListener(callback);
        // The request keeps this client and targets the class-list endpoint. The listener and body
        // are attached before the request is queued.
        JsonAbsRequest req = new RenBookClassListRequest(this, ApiUrls.classListUrl)
                .setHttpListener(reg).setHttpBody(body);
        // Queued asynchronously. The result reaches the callback, not the return value.
        http.executeAsync(req);
        return req;
    }

    /**
     * page is passed through as text and is not checked here. It is sent with library id, user id
     * and token, and no bookShopId.
     */
    public JsonAbsRequest getRecommendBooks(String page, HttpCallback<Result<List<RenBookRecommend>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<List<RenBookRecommend>>> reg = new CallbackAdapter<Result<List<RenBookRecommend>>>()
                .toListener(callback);
        // Goes to the recommended-book list endpoint. The listener expects a Result holding a
        // plain list of RenBookRecommend.
        JsonAbsRequest req = new RenBookRecommendListRequest(this, ApiUrls.recommendBookListUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }


    /**
     * Same body fields as getRecommendBooks, sent to ApiUrls.collectionListUrl with a Result list
     * of RenBookCollection as the reply.
     */
    public JsonAbsRequest getBookCollections(String page,HttpCallback<Result<List<RenBookCollection>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<List<RenBookCollection>>> reg = new CallbackAdapter<Result<List<RenBookCollection>>>()
                .toListener(callback);
        JsonAbsRequest req = new RenBookCollectionListRequest(this, ApiUrls.collectionListUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }

    /**
     * Same fields as getBookClasses, including the fixed bookShopId "1", but sent to the main book
     * list endpoint.
     */
    public JsonAbsRequest getMainList(HttpCallback<Result<List<RenMainList>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("bookShopId", "1"));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<List<RenMainList>>> reg = new CallbackAdapter<Result<List<RenMainList>>>()
                .toListener(callback);
        JsonAbsRequest req = new RenMainListRequest(this, ApiUrls.mainBookListUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }
    /**
     * The reply is typed as a BaseListModel of RenBookshelf, while getRecommendBooks and
     * getBookCollections expect a plain list.
     */
    public JsonAbsRequest getBookshelf(String page,HttpCallback<Result<BaseListModel<RenBookshelf>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<BaseListModel<RenBookshelf>>> reg = new CallbackAdapter<Result<BaseListModel<RenBookshelf>>>()
                .toListener(callback);
        // Sent to ApiUrls.myBookShellUrl through BookshelfListRequest.
        JsonAbsRequest req = new BookshelfListRequest(this, ApiUrls.myBookShellUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }

    /////////////////////////////Below is single methods Implementation///////////////////////////

    public  JsonAbsRequest getBookAvailability(String isbn, String typeCode, HttpCallback<Result<String>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        // isbn goes out as bookId and typeCode as bookShopId. The reply is a Result holding a
        // string.
        body.addPart(new StringPart("bookId", isbn));
        body.addPart(new StringPart("bookShopId", typeCode));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<String>> reg = new CallbackAdapter<Result<String>>()
                .toListener(callback);
        // Posted to ApiUrls.collectionBookUrl through RenBookStringRequest2.
        JsonAbsRequest req = new RenBookStringRequest2(this, ApiUrls.collectionBookUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }
    /**
     * typeCode is sent as bookId and chestNo as bookShopId, and the request goes to
     * ApiUrls.cancelCollectionUrl. The reply is a Result holding a string.
     */
    public  JsonAbsRequest getBookLoanStatus(String typeCode, String chestNo, HttpCallback<Result<String>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("bookId", typeCode));
        body.addPart(new StringPart("bookShopId", chestNo));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<String>> reg = new CallbackAdapter<Result<String>>()
                .toListener(callback);
        JsonAbsRequest req = new RenBookStringRequest22(this, ApiUrls.cancelCollectionUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }
    /**
     * Same body layout as getBookAvailability, with isbn as bookId and typeCode as bookShopId,
     * posted to ApiUrls.recommendBookUrl through RenBookStringRequest.
     */
    public  JsonAbsRequest getBookRating( String isbn, String typeCode,HttpCallback<Result<String>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("bookId", isbn));
        body.addPart(new StringPart("bookShopId", typeCode));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<String>> reg = new CallbackAdapter<Result<String>>()
                .toListener(callback);
        JsonAbsRequest req = new RenBookStringRequest(this, ApiUrls.recommendBookUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }

    /**
     * class_name is sent as className alongside the page. The reply is a paged BaseListModel of
     * RenBookInfo from ApiUrls.bookByClassNameUrl.
     */
    public JsonAbsRequest getBooksByClassName(String class_name, String page, HttpCallback<Result<BaseListModel<RenBookInfo>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("className", class_name));
        body.addPart(new StringPart("page", page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        HttpListener<Result<BaseListModel<RenBookInfo>>> reg = new CallbackAdapter<Result<BaseListModel<RenBookInfo>>>()
                .toListener(callback);
        JsonAbsRequest req = new RenBookListRequest(this, ApiUrls.bookByClassNameUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }

    /**
     * condition and page are posted to ApiUrls.newOrHeavyEBooksUrl with bookShopId fixed at "1".
     * The reply has the same RenBookInfo page type as getBooksByClassName but uses a different
     * request class.
     */
    public JsonAbsRequest searchBooksByCondition(String condition, String page, HttpCallback<Result<BaseListModel<RenBookInfo>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("condition", condition));
        body.addPart(new StringPart("bookShopId", "1"));
        body.addPart(new StringPart("page", page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<BaseListModel<RenBookInfo>>> reg = new CallbackAdapter<Result<BaseListModel<RenBookInfo>>>()
                .toListener(callback);
        JsonAbsRequest req = new RenBookListRequest2(this, ApiUrls.newOrHeavyEBooksUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }

    /**
     * keyWords and page go to ApiUrls.searchBookByAnyWordsUrl. The reply has the same paged
     * RenBookInfo type as the two methods above, handled by RenBookPageRequest.
     */
    public JsonAbsRequest searchBooksByKeyword(String keyWords, String page, HttpCallback<Result<BaseListModel<RenBookInfo>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("keyWords", keyWords));
        body.addPart(new StringPart("page", page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<BaseListModel<RenBookInfo>>> reg = new CallbackAdapter<Result<BaseListModel<RenBookInfo>>>()
                .toListener(callback);
        JsonAbsRequest req = new RenBookPageRequest(this, ApiUrls.searchBookByAnyWordsUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }


    /////////////////////////////Below is single methods Implementation///////////////////////////
    public  JsonAbsRequest getBookDetailString (String bookId, String bookShopId, HttpCallback<Result<String>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("bookId", bookId));
        body.addPart(new StringPart("bookShopId", bookShopId));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<String>> reg = new CallbackAdapter<Result<String>>()
                .toListener(callback);
        // bookId and bookShopId are posted to ApiUrls.addBookToShellUrl, and the reply is a Result
        // holding a string.
        JsonAbsRequest req = new ShopStringRequest(this, ApiUrls.addBookToShellUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }
    /**
     * Uses the same fields as getBookAvailability, with isbn as bookId and typeCode as bookShopId.
     * The reply is typed as a Result of RenBookDetail from ApiUrls.ebookDetailsUrl.
     */
    public  JsonAbsRequest getBookDetail( String isbn, String typeCode,HttpCallback<Result<RenBookDetail>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("bookId", isbn));
        body.addPart(new StringPart("bookShopId", typeCode));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        HttpListener<Result<RenBookDetail>> reg = new CallbackAdapter<Result<RenBookDetail>>()
                .toListener(callback);
        JsonAbsRequest req = new RenBookDetailRequest(this, ApiUrls.ebookDetailsUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }
    /**
     * bookShopId comes from the caller and no book id is sent. The reply is a Result of ShopInfo
     * from ApiUrls.urlByBookshopIdUrl.
     */
    public JsonAbsRequest getShopInfo(String bookShopId, HttpCallback<Result<ShopInfo>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt = new LoginExpiredPrompt();
            prompt.showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("bookShopId", bookShopId));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        HttpListener<Result<ShopInfo>> reg = new CallbackAdapter<Result<ShopInfo>>()
                .toListener(callback);
        JsonAbsRequest req = new ShopInfoRequest(this, ApiUrls.urlByBookshopIdUrl)
                .setHttpListener(reg).setHttpBody(body);
        http.executeAsync(req);
        return req;
    }

    /**
     * Fetches any url on its own GET client with no login check, so it runs even when no user was
     * read. The callback gets the JSONObject itself, not a Result wrapper.
     */
    public AbstractRequest fetchJson(String url, HttpCallback<JSONObject> callback){
        LiteHttp getHttp = LiteHttp.newApacheHttpClient(new HttpConfig(context)
                .setDebugged(true)               // 开启调试信息
                .setDetectNetwork(true)         //检测网络处理
                .setDoStatistics(false)            //关闭统计器
                .setDefaultHttpMethod(HttpMethods.Get)    // http请求方式
                .setUserAgent("Mozilla/5.0 (...)")  // 设置浏览器标识
                .setDefaultMaxRetryTimes(0)       // 设置默认最大重试次数
                .setTimeOut(15 * 15000, 15 * 15000) // 全局设置超时
        );
        // The body has no parts, so no user id, library id or token is sent with this request.
        MultipartBody body = new MultipartBody();

        HttpListener<JSONObject> reg = new CallbackAdapter<JSONObject>()
                .toListener(callback);
        // RenBookJsonRequest still receives this client, like the typed requests above.
        JsonAbsRequest req = new RenBookJsonRequest(this, url)
                .setHttpListener(reg).setHttpBody(body);
        // Runs on the per-call GET client built above, not on the shared POST client.
        getHttp.executeAsync(req);
        return req;
    }

}
