/*
 * Builds authenticated multipart POST requests for book search endpoints and sends each one
 * asynchronously through a LiteHttp client created once in the constructor. Every public method
 * first checks the user captured at construction; if there is none, it shows the login-expired
 * prompt and sends nothing. Otherwise it adds the library id, user id and token to the body and
 * attaches the caller's HttpCallback through CallbackAdapter. It then picks a typed request class,
 * which fixes how the JSON response is parsed.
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
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.bean.HotWords;
import com.meldabex.reading.bean.User;

import java.util.List;

public class BookSearchClient {
    private final Context context;
    private LiteHttp liteHttp;
    /**
     * Read once in the constructor, so a login made after this client exists is not seen; create a
     * new client to pick it up.
     */
    private User user = null;

    public BookSearchClient(final Context context) {
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;


        // The timeouts are 225000 ms, about 3.75 minutes. With no retries, a slow or failed call
        // reaches onFailure once.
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
     * Returns the queued request so the caller keeps a handle on it. It returns null when no user
     * is logged in, so callers must check for null.
     */
    public JsonAbsRequest getHotWords(HttpCallback<Result<List<HotWords>>> httpCallback) {
        if (user == null) {
            // The user is null here, so the prompt receives null.
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        // Every part is a plain string, so numeric ids are turned into text by concatenating them
        // with "".
        MultipartBody httpBody = new MultipartBody();
        httpBody.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        httpBody.addPart(new StringPart("userId", "" + user.getId()));
        httpBody.addPart(new StringPart("token", user.getToken()));
        // HotWordsRequest is what makes the body parse as a list of HotWords.
        JsonAbsRequest request = new HotWordsRequest(this, ApiUrls.hotWordsListUrl)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
                .setHttpBody(httpBody);
        liteHttp.executeAsync(request);
        return request;
    }

    public JsonAbsRequest searchBooks(String bookName, String searchType, int page, HttpCallback<Result<List<BookInfo>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody httpBody = new MultipartBody();
        httpBody.addPart(new StringPart("keywords", bookName));
        // The page number goes out as text; for example page 2 becomes "2".
        httpBody.addPart(new StringPart("page", ""+page));
        httpBody.addPart(new StringPart("searchType", searchType));
        httpBody.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        httpBody.addPart(new StringPart("userId", "" + user.getId()));
        httpBody.addPart(new StringPart("token", user.getToken()));
        // Writes the URL and every search parameter except the token to the error log before the
        // request is sent.
        Log.e("123456", ApiUrls.bookListUrl+"  keywords "+ bookName+" page"+page+"  searchType"+ searchType+" libraryId"+ MainApplication.getInstance().getLibrary().getId()+" userId"+ user.getId());
        JsonAbsRequest request = new BookInfoListRequest(this, ApiUrls.bookListUrl)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
                .setHttpBody(httpBody);
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Unlike the two methods above, this one returns nothing, so the caller gets no handle on the
     * request.
     */
    public void getBookItems(String docNumber,HttpCallback<Result<List<BookItem>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody httpBody = new MultipartBody();
        // A null docNumber is sent as an empty string rather than leaving the part out.
        httpBody.addPart(new StringPart("docnumber", docNumber==null?"":docNumber));
        httpBody.addPart(new StringPart("libraryId", ""+MainApplication.getInstance().getLibrary().getId()));
        httpBody.addPart(new StringPart("userId", "" + user.getId()));
        httpBody.addPart(new StringPart("token", user.getToken()));
        liteHttp.executeAsync(new BookItemListRequest(this, ApiUrls.bookItemUrl)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
                .setHttpBody(httpBody));
    }
    /**
     * The parsed reply is typed as a list of HotWords, because HotWordsSearchRequest is the
     * request class used.
     */
    public void searchBookDetails(String docNumber,
                                  String isBn,String bookName,String author,String press,
                                  HttpCallback<Result<List<HotWords>>> httpCallback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody httpBody = new MultipartBody();
        httpBody.addPart(new StringPart("libraryId", ""+MainApplication.getInstance().getLibrary().getId()));
        // The card number comes from the user's library, while libraryId comes from getLibrary();
        // the two may be different objects.
        httpBody.addPart(new StringPart("cardNumber", ""+MainApplication.getInstance().getUserLibrary().getCardNumber()));
        httpBody.addPart(new StringPart("userId", "" + user.getId()));
        // docNumber and isbn are only added when they are non-empty. bookName, author and press
        // are always added, as given.
        if (!TextUtils.isEmpty(docNumber))
            httpBody.addPart(new StringPart("docNumber", docNumber));
        if (!TextUtils.isEmpty(isBn))
            httpBody.addPart(new StringPart("isbn", isBn));
        httpBody.addPart(new StringPart("bookName", bookName));
        httpBody.addPart(new StringPart("author", author));
        httpBody.addPart(new StringPart("press", press));
        httpBody.addPart(new StringPart("token", user.getToken()));
        // The request goes to ApiUrls.addFootPrintUrl, not to a search URL.
        JsonAbsRequest request = new HotWordsSearchRequest(this, ApiUrls.addFootPrintUrl)
                .setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
                .setHttpBody(httpBody);
        liteHttp.executeAsync(request);
    }

}
