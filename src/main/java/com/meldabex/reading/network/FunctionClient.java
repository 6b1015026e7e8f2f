/*
 * Loads the function list for a library on behalf of the logged-in user. The only method checks
 * the user captured once in the constructor. It then sends the library id, user id and token as a
 * multipart form, and the caller's callback receives the Result<List<Functions>> asynchronously.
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
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.bean.User;

import java.util.List;

public class FunctionClient {

	private LiteHttp http;

	/**
	 * Set only in the constructor, so logging in later does not reach an existing client.
	 */
	private User user = null;

	private final Context context;

	public FunctionClient(Context context) {
		user = MainApplication.getInstance().getLoginUser();
		this.context = context;
		// Unlike the other clients here, debugging is turned on. Otherwise: POST, no retries, and
		// 225000 for both timeouts.
		http = LiteHttp.newApacheHttpClient(new HttpConfig(context)
				.setDebugged(true).setDetectNetwork(true)
				.setDoStatistics(false).setDefaultHttpMethod(HttpMethods.Post)
				.setUserAgent("Mozilla/5.0 (...)")
				.setDefaultMaxRetryTimes(0).setTimeOut(150 * 1500, 150 * 1500));
	}

	public void loadFunctions(long library_id,
                              HttpCallback<Result<List<Functions>>> callback){
		// With no user, only the prompt is shown and no request is sent.
		if(user==null){
			new LoginExpiredPrompt().showLoginExpired(this.context, user);
			return;
		}
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("libraryId", library_id + ""));
		body.addPart(new StringPart("userId", user.getId() + ""));
		body.addPart(new StringPart("token", user.getToken()));

		JsonAbsRequest<Result<List<Functions>>>  request =(JsonAbsRequest<Result<List<Functions>>>) new FunctionListRequest(this,
				ApiUrls.functionsListUrl).setHttpListener(new CallbackAdapter<>().toListener(callback))
				.setHttpBody(body);

		http.executeAsync(request);

		return;
	}
}
