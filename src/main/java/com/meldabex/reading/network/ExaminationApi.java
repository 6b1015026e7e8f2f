/*
 * Issues asynchronous multipart POST calls for exam content on behalf of the user who was logged
 * in when the instance was built. The constructor configures one LiteHttp client, and every method
 * shares it. Each method first checks for a user. With none, it shows the login-expired prompt and
 * returns null. Otherwise it builds a body with libraryId, userId and token plus its own fields,
 * and wraps the callback through CallbackAdapter into a typed request aimed at an ApiUrls address.
 * It starts that request with executeAsync and returns it at once, so results arrive only through
 * the callback.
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
import com.meldabex.reading.bean.ExamFunction;
import com.meldabex.reading.bean.ExaminationQXA;
import com.meldabex.reading.bean.ExaminationVideo;
import com.meldabex.reading.bean.User;

import java.util.List;

public class ExaminationApi {
	
    private LiteHttp http;
	/**
	 * Read once in the constructor and never reassigned, so a login or logout after construction
	 * is not seen by this instance.
	 */
	private User user = null;
	Context context;

	public ExaminationApi(Context context) {
		user = MainApplication.getInstance().getLoginUser();
		this.context = context;
		// The default method is POST, the network is checked before sending, retries are zero and
		// both timeouts are 225000 ms (225 seconds), so a failed call is not repeated.
		http = LiteHttp.newApacheHttpClient(new HttpConfig(context)
				.setDebugged(false)
				.setDetectNetwork(true)
				.setDoStatistics(false)
				.setDefaultHttpMethod(HttpMethods.Post)
				.setUserAgent(
						"Mozilla/5.0 (...)")
				.setDefaultMaxRetryTimes(0).setTimeOut(225000, 225000));
	}
	/**
	 * 考试上首页功能
	 */
	public JsonAbsRequest getExamFunctions(HttpCallback<Result<List<ExamFunction>>> resultCallback) {
		// Without a login there is no userId or token to send, so the user sees the expiry prompt
		// and the caller gets null instead of a request; callers must check for null.
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}
		
		MultipartBody body = new MultipartBody();
		// The id is turned into text by string concatenation because every multipart part here is
		// a StringPart, so an id of 12 goes out as "12".
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		ExamFunctionRequest request = new ExamFunctionRequest(this,
				ApiUrls.EXAM_FUNCTIONS).setHttpListener(
				new CallbackAdapter<Result<List<ExamFunction>>>().toListener(resultCallback))
				.setHttpBody(body);

		// This returns before the server answers; the listener built above delivers the parsed
		// Result later.
		http.executeAsync(request);

		// Handing back the started request lets the caller keep a reference to the call in flight.
		return request;
	}
	/**
	 * 题库
	 */
	public JsonAbsRequest getExaminationQXAs(String parentQuestionId,HttpCallback<Result<List<ExaminationQXA>>> resultCallback) {
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}
		
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("p", parentQuestionId));
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		ExaminationQxaRequest request = new ExaminationQxaRequest(this,
				ApiUrls.EXAMINATION_QXA).setHttpListener(
				new CallbackAdapter<Result<List<ExaminationQXA>>>().toListener(resultCallback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}
	/**
	 * 题库中搜索
	 */
	public JsonAbsRequest searchExaminationQXAs(String parentQuestionId,String question,HttpCallback<Result<List<ExaminationQXA>>> resultCallback) {
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}
		
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("p", parentQuestionId));
		body.addPart(new StringPart("question", question));
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		// This posts to the same EXAMINATION_QXA address as getExaminationQXAs; the two bodies
		// differ only by the question part, and the reply is parsed by a list request type of its
		// own.
		ExaminationQxaListRequest request = new ExaminationQxaListRequest(this,
				ApiUrls.EXAMINATION_QXA).setHttpListener(
				new CallbackAdapter<Result<List<ExaminationQXA>>>().toListener(resultCallback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}
	/**
	 * 获取考试科目
	 */
	public JsonAbsRequest getExamSubjects(HttpCallback<Result<List<String>>> resultCallback) {
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}
		
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		// Subjects come back as plain strings, so the shared string-list request type is used with
		// this address.
		ShelfStringListRequest request = new ShelfStringListRequest(this,
				ApiUrls.EXAM_SUBJECTS).setHttpListener(
				new CallbackAdapter<Result<List<String>>>().toListener(resultCallback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}
	/**
	 * 考试视频语音
	 */
	public JsonAbsRequest getExaminationVideos(String parentId,HttpCallback<Result<List<ExaminationVideo>>> resultCallback) {
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}
		
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("p", parentId));
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		ExaminationVideoRequest request = new ExaminationVideoRequest(this,
				ApiUrls.EXAMINATION_VIDEOS).setHttpListener(
				new CallbackAdapter<Result<List<ExaminationVideo>>>().toListener(resultCallback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}
	/**
	 * 考试快照考试提示和温馨提示
	 */
	public JsonAbsRequest getExamPrompt(HttpCallback<Result<String>> resultCallback) {
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}
		
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		// The prompt text arrives as a single String Result through the shared string request
		// type.
		ShelfStringRequest request = new ShelfStringRequest(this,
				ApiUrls.EXAM_PROMPT).setHttpListener(
				new CallbackAdapter<Result<String>>().toListener(resultCallback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}
}
