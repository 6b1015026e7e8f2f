/*
 * Wraps the book shop endpoints (buy records, catalogue, search, cart, orders, prices) in one
 * asynchronous call per operation, all sharing one LiteHttp client set up in the constructor. Each
 * public method first checks the login user captured at construction. If there is none, it shows
 * the login-expired prompt and returns null without sending anything. Otherwise it builds a
 * multipart body of string parts, usually library id, user id and token plus the operation's own
 * fields. It attaches that body and a listener adapted from the caller's callback to a typed
 * request object, starts the request asynchronously and returns it to the caller.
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
import com.meldabex.reading.bean.BookMall;
import com.meldabex.reading.bean.BuyAvailable;
import com.meldabex.reading.bean.BuyRecordInfo;
import com.meldabex.reading.bean.CartBookInfo;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.bean.JDPrice;
import com.meldabex.reading.bean.OrderTrack;
import com.meldabex.reading.bean.User;

import java.util.List;

public class BookService {

    /**
     * Handed to the HTTP config and to the login-expired prompt; no other use is made of it here.
     */
    private final Context context;
    /**
     * Built once and shared by every call, so the settings chosen in the constructor apply to all
     * requests sent by this instance.
     */
    private LiteHttp liteHttp;
    /**
     * Read once in the constructor and never refreshed, so a login or logout after construction is
     * not seen until a new BookService is made.
     */
    private User user = null;

    public BookService(Context context) {
        this.user = MainApplication.getInstance().getLoginUser();
        this.context = context;

        // POST is set as the default method, so no request here sets it individually. Both
        // timeouts are 225000 ms, i.e. 225 seconds or 3.75 minutes. A retry count of 0 means a
        // failed request is reported once and not resent, and network detection is switched on.
        liteHttp = LiteHttp.newApacheHttpClient(
                new HttpConfig(context)
                        .setDebugged(false)
                        .setDetectNetwork(true)
                        .setDoStatistics(false)
                        .setDefaultHttpMethod(HttpMethods.Post)
                        .setUserAgent("Mozilla/5.0 (...)")
                        .setDefaultMaxRetryTimes(0)
                        .setTimeOut(225000, 225000)
        );
    }

    /**
     * Requests one page of buy records; the int page is sent as decimal text, e.g. page 3 becomes
     * the part "3". Returns null rather than a request when no user is held, so callers must
     * null-check the result.
     */
    public JsonAbsRequest getBuyRecords(int page, HttpCallback<Result<List<BuyRecordInfo>>> callback) {
        // On this path the prompt receives the null user, nothing is sent and the callback is
        // never invoked; every method below repeats this same guard.
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        // The library id is read from the application at call time, unlike the user, which is
        // fixed at construction.
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        // Listener and body have to be attached before executeAsync, because the request is handed
        // off for sending immediately after.
        JsonAbsRequest request = new BuyRecordListRequest(this, ApiUrls.buyBookListUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<BuyRecordInfo>>>()
                        .toListener(callback))
                .setHttpBody(body);

        // Non-blocking: the method returns at once with the request as a handle, and the parsed
        // Result arrives later through the callback.
        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Same flow as getBuyRecords, adding the caller's customTypesId unchanged as its own part.
     */
    public JsonAbsRequest getJdBooksByType(int page, String customTypesId, HttpCallback<Result<List<JDBook>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("customTypesId", customTypesId));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new JDBookListRequest(this, ApiUrls.jdFirstPageUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<JDBook>>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Takes no paging or filter input; the body holds only identity fields, and the library key is
     * sent in lower case as libraryid.
     */
    public JsonAbsRequest getBookMalls(HttpCallback<Result<List<BookMall>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryid", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new BookMallListRequest(this, ApiUrls.bookColumnUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<BookMall>>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Sends the id to ApiUrls.cancelOrderUrl with only library id and token; no userId part is
     * included here.
     */
    public JsonAbsRequest getOrderById(Long id, HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryid", "" + MainApplication.getInstance().getLibrary().getId()));
        // A null id is sent as an empty part instead of causing a failure.
        body.addPart(new StringPart("id", id != null ? "" + id : ""));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new OrderStringRequest(this, ApiUrls.cancelOrderUrl)
                .setHttpListener(new HttpListenerAdapter<Result<String>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * The caller's shoppingCarId and bookPrice are passed through as given text, with no parsing
     * or checks here.
     */
    public JsonAbsRequest submitOrder(Long addressId, String shoppingCarId, String bookPrice, String allAddress, HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        // String concatenation turns a null addressId into the text "null", whereas a null
        // allAddress a few lines below is replaced by an empty string.
        body.addPart(new StringPart("addressId", "" + addressId));
        body.addPart(new StringPart("shoppingCarId", shoppingCarId));
        body.addPart(new StringPart("bookPrice", bookPrice));
        body.addPart(new StringPart("allAddress", allAddress == null ? "" : allAddress));

        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new OrderStringRequest2(this, ApiUrls.setBuyBookListUrl)
                .setHttpListener(new HttpListenerAdapter<Result<String>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Adds one book by jdbookId; the Result payload comes back as a String.
     */
    public JsonAbsRequest addBookToCart(String jdbookId, HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("jdbookId", jdbookId));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new BookStringRequest(this, ApiUrls.addShoppingUrl)
                .setHttpListener(new HttpListenerAdapter<Result<String>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Sends both identifiers, with isbn under the capitalised key Isbn; the response is a single
     * JDBook, not a list.
     */
    public JsonAbsRequest getJdBookBySku(String skuId, String isbn, HttpCallback<Result<JDBook>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("Isbn", isbn));
        body.addPart(new StringPart("skuId", skuId));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new JDBookRequest(this, ApiUrls.oneBookInfoUrl)
                .setHttpListener(new HttpListenerAdapter<Result<JDBook>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Same paging scheme as getBuyRecords, sent to the shopping cart URL and parsed as a list of
     * CartBookInfo.
     */
    public JsonAbsRequest getCartBooks(int page, HttpCallback<Result<List<CartBookInfo>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new CartBookListRequest(this, ApiUrls.shoppingCartUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<CartBookInfo>>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * The search text goes out under the key seachValue exactly as written, together with the page
     * number.
     */
    public JsonAbsRequest searchJdBooks(int page, String seachValue, HttpCallback<Result<List<JDBook>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("seachValue", seachValue));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new JDBookSearchRequest(this, ApiUrls.findJdBookUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<JDBook>>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Needs no input beyond identity fields; the Result carries one BuyAvailable object.
     */
    public JsonAbsRequest getBuyAvailable(HttpCallback<Result<BuyAvailable>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new BuyAvailableRequest(this, ApiUrls.buyBookRuleUrl)
                .setHttpListener(new HttpListenerAdapter<Result<BuyAvailable>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * orderId is sent under the key thirdOrder, empty when null. Like getOrderById, this omits
     * userId and uses the lowercase libraryid key.
     */
    public JsonAbsRequest getOrderTrack(Long orderId, HttpCallback<Result<OrderTrack>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryid", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("thirdOrder", orderId != null ? "" + orderId : ""));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new OrderTrackRequest(this, ApiUrls.jdOrderTrackUrl)
                .setHttpListener(new HttpListenerAdapter<Result<OrderTrack>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * Asks for the prices of one skuId; the Result holds a list of JDPrice.
     */
    public JsonAbsRequest getJdPrices(String skuId, HttpCallback<Result<List<JDPrice>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("skuId", skuId));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new JDPriceListRequest(this, ApiUrls.jdPriceUrl)
                .setHttpListener(new HttpListenerAdapter<Result<List<JDPrice>>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }

    /**
     * deleteId is passed through as given text, and the Result payload is a String.
     */
    public JsonAbsRequest deleteCartBook(String deleteId, HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("deleteId", deleteId));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new DeleteCartRequest(this, ApiUrls.removeShoppingUrl)
                .setHttpListener(new HttpListenerAdapter<Result<String>>()
                        .toListener(callback))
                .setHttpBody(body);

        liteHttp.executeAsync(request);
        return request;
    }
}
