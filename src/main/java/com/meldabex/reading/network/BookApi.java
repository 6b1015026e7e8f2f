/*
 * Sends book calls to the server for the logged-in user. Each public method checks for a user and
 * packs its arguments into a multipart POST body with libraryId, userId and token. It wraps that
 * body in a typed JSON request for one ApiUrls endpoint and runs it asynchronously through one
 * shared LiteHttp client. The result reaches the caller only through the HttpCallback, which
 * CallbackAdapter turns into the library's HttpListener. The user is read once in the constructor,
 * so an instance built before login keeps failing the check. Every method returns the started
 * request, or null when no user is logged in.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BookCollection;
import com.meldabex.reading.bean.User;

import java.util.List;

public class BookApi {
	/**
	 * One client per instance, built in the constructor and reused by every call below.
	 */
	private LiteHttp liteHttp;
	/**
	 * Copy of the login user taken at construction and never refreshed, so it can stay null for
	 * the whole life of the instance.
	 */
	private User user = null;
	private final Context context;

	public BookApi(Context context) {
		this.user = MainApplication.getInstance().getLoginUser();
		this.context = context;
		// POST is the default method, network detection is on and retries are set to zero, so the
		// library does not repeat a failed request. Both timeouts use the same 225000 value.
		HttpConfig config = new HttpConfig(context)
				.setDebugged(true)
				.setDetectNetwork(true)
				.setDoStatistics(false)
				.setDefaultHttpMethod(HttpMethods.Post)
				.setUserAgent("Mozilla/5.0 (...)")
				.setDefaultMaxRetryTimes(0)
				.setTimeOut(225000, 225000);
		// Uses the Apache HttpClient backend of LiteHttp with the configuration built above.
		liteHttp = LiteHttp.newApacheHttpClient(config);
	}

	/**
	 * 获取书籍列表
	 * @param page
	 * @param callback
	 */
	public JsonAbsRequest fetchBookCollectionPage(final int page,final HttpCallback<Result<List<BookCollection>>> callback){
		// Without a user no request is sent, the callback is never called and null is returned, so
		// callers must check the return value. The user passed to the prompt is always null here.
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return null;
		}
		MultipartBody data = new MultipartBody();
		// The int page is sent as text; for example, page 3 becomes "3".
		data.addPart(new StringPart("page", page + ""));
		// Requires MainApplication to hold a current library, because getId() is called on it
		// directly.
		data.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		// The request class fixes the response type Result<List<BookCollection>>, and the listener
		// below must use the same type.
		BookCollectionListRequest2 request = new BookCollectionListRequest2(this, ApiUrls.bookCollectionListUrl);
		HttpListener<Result<List<BookCollection>>> l = new CallbackAdapter<Result<List<BookCollection>>>()
				.toListener(callback);
		// The listener and body must be set before executeAsync, which starts the call and returns
		// at once; the result arrives later through the callback.
		request.setHttpListener(l).setHttpBody(data);
	    liteHttp.executeAsync(request);
	    // The returned object is the same request that is running, so the caller keeps a handle on
	    // the call in flight.
	    return request;
	}
	/**
	 * 按docNumber检查书籍
	 * @param docNumber
	 * @param callback
	 */
	public JsonAbsRequest checkBookByDocNumber(final String docNumber,final HttpCallback<Result<String>> callback){
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return null;
		}
		MultipartBody data = new MultipartBody();
		// A null docNumber is sent as an empty string, so this part is always present in the body.
		data.addPart(new StringPart("docNumber", docNumber == null ? "" : docNumber));
		data.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		// The server reply is read as a Result wrapping a single String.
		StringResultRequest3 request = new StringResultRequest3(this, ApiUrls.delBookUrl);
		HttpListener<Result<String>> l = new CallbackAdapter<Result<String>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
	    liteHttp.executeAsync(request);
	    return request;
	}
	/**
	 * 添加书籍
	 * @param bookName
	 * @param isbn
	 * @param docNumber
	 * @param searchCode
	 * @param author
	 * @param publisher
	 */
	public JsonAbsRequest searchBooks(final String bookName, final String isbn, final String docNumber, 
			final String searchCode,final String author, final String publisher, final HttpCallback<Result<String>> callback){
		// Same guard as the methods above: nothing is sent and null is returned when nobody is
		// logged in.
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return null;
		}
		MultipartBody data = new MultipartBody();
		// Each of the six book fields is normalised the same way, null to empty string, so the
		// server always receives all six parts. For example, a call with only an isbn sends one
		// filled part and five empty ones.
		data.addPart(new StringPart("bookName", bookName == null ? "" : bookName));
		data.addPart(new StringPart("isbn", isbn == null ? "" : isbn));
		data.addPart(new StringPart("docNumber", docNumber == null ? "" : docNumber));
		data.addPart(new StringPart("searchCode", searchCode == null ? "" : searchCode));
		data.addPart(new StringPart("author", author == null ? "" : author));
		data.addPart(new StringPart("publisher", publisher == null ? "" : publisher));
		data.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		// The reply is read as a Result wrapping a String.
		PayStringRequest request = new PayStringRequest(this, ApiUrls.addBookUrl);
		HttpListener<Result<String>> l = new CallbackAdapter<Result<String>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
	    liteHttp.executeAsync(request);
	    return request;
	}
	/**
	 * 查询书籍
	 * @param docNumber
	 * @param callback
	 */
	public JsonAbsRequest fetchBookCollectionsByDocNumber(final String docNumber, final HttpCallback<Result<List<BookCollection>>> callback){
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return null;
		}
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("docNumber",docNumber == null ? "" : docNumber));
		data.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		// This method uses BookCollectionListRequest rather than BookCollectionListRequest2 and
		// ApiUrls.getBookUrl, but yields the same list result type as fetchBookCollectionPage.
		BookCollectionListRequest request = new BookCollectionListRequest(this, ApiUrls.getBookUrl);
		HttpListener<Result<List<BookCollection>>> l = new CallbackAdapter<Result<List<BookCollection>>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
	    liteHttp.executeAsync(request);
	    return request;
	}
}
