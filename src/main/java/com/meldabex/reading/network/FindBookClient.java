/*
 * Sends find-book requests for the logged-in user: listing a page of entries, fetching one entry,
 * and adding a new entry with an optional cover image. Each method checks for the user captured
 * once in the constructor. It then builds a multipart form that includes the user's id and token,
 * attaches the caller's callback as the listener, and runs the request asynchronously on this
 * client's own LiteHttp instance. Without a user, only the login-expired prompt is shown.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.FindBook;
import com.meldabex.reading.bean.User;

import java.io.File;
import java.util.List;

public class FindBookClient {

	private LiteHttp http;

	/**
	 * Set only in the constructor, so a client created before login stays without a user.
	 */
	private User user = null;

	private final Context context;

	public FindBookClient(Context context) {
		user = MainApplication.getInstance().getLoginUser();
		this.context = context;
		// POST by default, no retries, network detection on. 150 * 1500 = 225000 is used for both
		// timeout values.
		http = LiteHttp.newApacheHttpClient(new HttpConfig(context)
				.setDebugged(false).setDetectNetwork(true)
				.setDoStatistics(false).setDefaultHttpMethod(HttpMethods.Post)
				.setUserAgent("Mozilla/5.0 (...)")
				.setDefaultMaxRetryTimes(0).setTimeOut(150 * 1500, 150 * 1500));
	}

	public JsonAbsRequest loadFindBooks(int page, long library_id,
			HttpCallback<Result<List<FindBook>>> callback){
		// Returns null when there is no user, so callers must handle a null request.
		if(user==null){
			new LoginExpiredPrompt().showLoginExpired(this.context, user);
			return null;
		}
		MultipartBody body = new MultipartBody();
		// Numbers become form text by concatenation; for example, page 2 is sent as "2".
		body.addPart(new StringPart("page", page + ""));
		body.addPart(new StringPart("libraryId", library_id + ""));
		body.addPart(new StringPart("userId", user.getId() + ""));
		body.addPart(new StringPart("token", user.getToken()));
		JsonAbsRequest<Result<List<FindBook>>>  request =(JsonAbsRequest<Result<List<FindBook>>>) new FindBookListRequest(this,
				ApiUrls.findBookListUrl).setHttpListener(new CallbackAdapter<>().toListener(callback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}

	public void loadFindBook(long findBookId,
			HttpCallback<Result<FindBook>> callback){
		if(user==null){
			new LoginExpiredPrompt().showLoginExpired(this.context, user);
			return;
		}
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("findBookId", findBookId + ""));
		// Unlike loadFindBooks, the library id here is taken from the application's current
		// library.
		body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
		body.addPart(new StringPart("userId", user.getId() + ""));
		body.addPart(new StringPart("token", user.getToken()));

		JsonAbsRequest<Result<FindBook>>  request =(JsonAbsRequest<Result<FindBook>>) new FindBookDetailRequest(this,
				ApiUrls.cancelFindBookUrl).setHttpListener(new CallbackAdapter<>().toListener(callback))
				.setHttpBody(body);

		http.executeAsync(request);

		return;
	}

	public void addFindBook(String docNumber, String bookAddress, String barNumber, String searchCode, String title,
                            String isbn, String author, String press, String content, File cover_file,
								   HttpCallback<Result<FindBook>> callback){
		if(user==null){
			new LoginExpiredPrompt().showLoginExpired(this.context, user);
			return;
		}
		MultipartBody body = new MultipartBody();
		// Every text field is always sent. A null value becomes an empty string, so the part is
		// present but has no content.
		body.addPart(new StringPart("bookAddress", bookAddress==null?"":bookAddress));
		body.addPart(new StringPart("barNumber", barNumber==null?"":barNumber));
		body.addPart(new StringPart("docNumber", docNumber==null?"":docNumber));
		body.addPart(new StringPart("title", title==null?"":title));
		body.addPart(new StringPart("isbn", isbn==null?"":isbn));
		body.addPart(new StringPart("author", author==null?"":author));
		body.addPart(new StringPart("press", press==null?"":press));
		body.addPart(new StringPart("searchCode", searchCode==null?"":searchCode));
		body.addPart(new StringPart("content", content==null?"":content));
		// The cover part is added only when a file is given, and it is labelled image/jpeg.
		if(cover_file != null)
			body.addPart(new FilePart("coverFile", cover_file, "image/jpeg"));
		body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId()+""));
		body.addPart(new StringPart("userId", user.getId()+""));
		body.addPart(new StringPart("token", user.getToken()));

		JsonAbsRequest<Result<FindBook>>  request =(JsonAbsRequest<Result<FindBook>>) new AddFindBookRequest(this,
				ApiUrls.findBookUrl).setHttpListener(new CallbackAdapter<>().toListener(callback))
				.setHttpBody(body);

		// Runs asynchronously. Nothing is returned, so the result reaches the caller only through
		// the callback.
		http.executeAsync(request);

		return;
	}
}
