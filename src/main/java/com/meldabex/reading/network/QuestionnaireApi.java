/*
 * Fetches one page of questionnaires for the logged-in user, in the same way as BookApi. It checks
 * for a user and builds a multipart POST body with page, userId, libraryId and token. It then
 * makes an asynchronous LiteHttp call and delivers the result through the adapted HttpCallback.
 * The user is captured once, when the object is built.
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
import com.meldabex.reading.bean.Questionnaire;
import com.meldabex.reading.bean.User;

import java.util.List;

public class QuestionnaireApi {
	private LiteHttp liteHttp;
	/**
	 * Set only in the constructor, so a later login is not seen by this instance.
	 */
	private User user = null;
	private final Context context;
	
	public QuestionnaireApi(Context context) {
		this.user = MainApplication.getInstance().getLoginUser();
		this.context = context;
		HttpConfig config = new HttpConfig(context)
				.setDebugged(true)
				.setDetectNetwork(true)
				.setDoStatistics(false)
				.setDefaultHttpMethod(HttpMethods.Post)
				.setUserAgent("Mozilla/5.0 (...)")
				.setDefaultMaxRetryTimes(0)
				.setTimeOut(225000, 225000);
		liteHttp = LiteHttp.newApacheHttpClient(config);
	}
	/**
	 * 获取问卷列表
	 * @param page
	 * @param callback
	 * @return 
	 */
	public JsonAbsRequest fetchQuestionnaires(String page,final HttpCallback<Result<List<Questionnaire>>> callback) {
		// With no user the login-expired prompt is shown, the callback is never called and null is
		// returned.
		if (user == null) {	
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return null;
		}
		MultipartBody data = new MultipartBody();
		// The page is passed on as the caller's string, with no conversion or null handling.
		data.addPart(new StringPart("page", page));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		// The reply is parsed as a Result wrapping a list of Questionnaire objects.
		QuestionnaireListRequest request = new QuestionnaireListRequest(this, ApiUrls.questionnaireListUrl);
		HttpListener<Result<List<Questionnaire>>> l = new CallbackAdapter<Result<List<Questionnaire>>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
	    liteHttp.executeAsync(request);
	    return request;
	}
}
