/*
 * Sends banner requests for the logged-in user. Each public method first checks for a user. It
 * then builds a multipart form of string parts that includes the user's token, attaches the
 * caller's callback as the listener, and hands the request to this client's LiteHttp instance to
 * run asynchronously. The user is read once, in the constructor. A client built before login
 * therefore keeps a null user, and each call only shows the login-expired prompt.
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
import com.meldabex.reading.bean.Banner;
import com.meldabex.reading.bean.User;

import java.util.List;

public class BannerClient {

	private LiteHttp http;

	/**
	 * Snapshot of the login user taken at construction and never refreshed. While it is null,
	 * every method stops at the prompt.
	 */
	private User user = null;

	private final Context context;

	public BannerClient(Context context) {
		user = MainApplication.getInstance().getLoginUser();
		this.context = context;
		// POST by default, no automatic retries, network detection on. 150 * 1500 = 225000 is
		// passed as both timeout values.
		http = LiteHttp.newApacheHttpClient(new HttpConfig(context)
				.setDebugged(false).setDetectNetwork(true)
				.setDoStatistics(false).setDefaultHttpMethod(HttpMethods.Post)
				.setUserAgent("Mozilla/5.0 (...)")
				.setDefaultMaxRetryTimes(0).setTimeOut(150 * 1500, 150 * 1500));
	}

	public JsonAbsRequest submitBannerFeedback(String bannerId, String content,
								   HttpCallback<Result<String>> callback){
		// With no user, nothing is built or sent and null is returned, so callers must check the
		// result.
		if(user==null){
			new LoginExpiredPrompt().showLoginExpired(this.context, user);
			return null;
		}
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("bannerId", bannerId));
		body.addPart(new StringPart("content", content));
		body.addPart(new StringPart("userId", user.getId()+""));
		// The library id comes from the application's current library, not from a parameter as in
		// loadBanners.
		body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId()+""));
		body.addPart(new StringPart("token", user.getToken()));
		JsonAbsRequest<Result<String>>  request =(JsonAbsRequest<Result<String>>) new BannerFeedbackRequest(this,
				ApiUrls.eaveWordsUrl).setHttpListener(new CallbackAdapter<>().toListener(callback))
				.setHttpBody(body);

		// Returns at once; the callback runs later, when the response or failure arrives.
		http.executeAsync(request);

		return request;
	}

	public void loadBanners(long library_id,
                              HttpCallback<Result<List<Banner>>> callback){
		if(user==null){
			new LoginExpiredPrompt().showLoginExpired(this.context, user);
			return;
		}
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("libraryId", library_id + ""));
		body.addPart(new StringPart("token", user.getToken()));

		JsonAbsRequest<Result<List<Banner>>>  request =(JsonAbsRequest<Result<List<Banner>>>) new BannerListRequest(this,
				ApiUrls.bannerListUrl).setHttpListener(new CallbackAdapter<>().toListener(callback))
				.setHttpBody(body);

		http.executeAsync(request);

		return;
	}
}
