/*
 * Wraps three account calls. Two of them delegate to inherited UserApiClient methods, and
 * submitAccount posts its own request through a LiteHttp client built in the constructor.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.bean.User;

/**
 * The registration calls of RegisterActivity: a token for the SMS code, creating the account,
 * then logging in with it. The screen also hands this client to RegisterTokenCallback as a
 * UserApiClient.
 */
public class UserApi extends UserApiClient {
	private LiteHttp liteHttp;

	public UserApi(Context context) {
		super(context);
		// Post by default, no retries and both timeouts 225000, so a failed account request is
		// never resent automatically.
		HttpConfig config = new HttpConfig(context).setDebugged(false).setDetectNetwork(true)
				.setDoStatistics(false).setDefaultHttpMethod(HttpMethods.Post).setUserAgent("Mozilla/5.0 (...)")
				.setDefaultMaxRetryTimes(0).setTimeOut(225000, 225000);
		// Used only by submitAccount; the other two calls go through the parent's methods.
		liteHttp = LiteHttp.newApacheHttpClient(config);
	}

	/**
	 * Token that must go (hashed) with the request for an SMS code.
	 */
	public void requestToken(String deviceId, HttpCallback<Result<String>> callback) {
		queryDeviceStatus(deviceId, callback);
	}

	/**
	 * Creates the account with the checked phone number and password.
	 */
	public void submitAccount(String phone, String pass, HttpCallback<Result<User>> callback) {
		// Sent as multipart form fields named phone and pass, with the values exactly as passed
		// and no trimming or check here.
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("phone", phone));
		data.addPart(new StringPart("pass", pass));
		UserResultRequest request = new UserResultRequest(this, ApiUrls.registerByPhoneUrl);
		// The listener is attached before the request is queued, so no reply can arrive without
		// it.
		request.setHttpListener(new CallbackAdapter<Result<User>>().toListener(callback)).setHttpBody(data);
		liteHttp.executeAsync(request);
	}

	/**
	 * Logs in with the new account (with the device details).
	 */
	public void register(String phone, String pass, HttpCallback<Result<User>> callback) {
		loginByPhoneWithDevice(phone, pass, callback);
	}
}
