/*
 * Wraps the account endpoints: avatar upload, nickname, password and phone changes, SMS codes,
 * WeChat binding and several login variants. Each method builds a multipart POST body, wraps it in
 * a typed request for one ApiUrls endpoint and starts it with executeAsync. The methods return
 * nothing, so the HttpCallback, adapted by CallbackAdapter, is the only way results come back.
 * Account-changing calls first check the user captured in the constructor. The login, reset, code
 * and device-status calls skip that check and send none of the stored user's data.
 */
package com.meldabex.reading.network;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.utils.DensityUtil;

import java.io.File;

public class UserApiClient {
	/**
	 * Shared by every call on this instance and created once in the constructor.
	 */
	private LiteHttp liteHttp;
	/**
	 * Read only in the constructor. A successful login made through this instance does not update
	 * it, so a new instance is needed to see the logged-in user.
	 */
	private User user = null;
	/**
	 * Used for the login-expired prompt and for reading the Android id in the device fields.
	 */
	private Context context;

	public UserApiClient(Context context) {
		this.context = context;
		this.user = MainApplication.getInstance().getLoginUser();
		// Uses the same settings as BookApi and QuestionnaireApi except that debugging is turned
		// off.
		HttpConfig config = new HttpConfig(context).setDebugged(false).setDetectNetwork(true)
				.setDoStatistics(false).setDefaultHttpMethod(HttpMethods.Post).setUserAgent("Mozilla/5.0 (...)")
				.setDefaultMaxRetryTimes(0).setTimeOut(225000, 225000);
		liteHttp = LiteHttp.newApacheHttpClient(config);
	}

	/**
	 * 修改头像
	 * @param file
	 * @param callback
	 */
	public void uploadCoverImage(final File file,final HttpCallback<Result<User>> callback) {
		// With no user the prompt is shown and nothing is sent. The callback is never called, and
		// the void return gives the caller no sign of this.
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return;
		}
		MultipartBody data = new MultipartBody();
		// The file is always labelled image/jpeg under the part name coverFile, whatever its
		// actual content.
		data.addPart(new FilePart("coverFile", file, "image/jpeg"));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		// The reply is parsed as a Result wrapping the updated User.
		UserRequest request = new UserRequest(this, ApiUrls.editHeaderUrl);
		HttpListener<Result<User>> l = new CallbackAdapter<Result<User>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}
	/**
	 * 修改昵称
	 * @param value
	 * @param callback
	 */
	public void updateNickName(final String value,final HttpCallback<Result<User>> callback) {
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return;
		}
		MultipartBody data = new MultipartBody();
		// The value is sent unchanged as nickName; no null or empty check happens here.
		data.addPart(new StringPart("nickName", value));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		UserInfoRequest request = new UserInfoRequest(this, ApiUrls.editEmailUrl);
		HttpListener<Result<User>> l = new CallbackAdapter<Result<User>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}
	/**
	 * 修改密码
	 * @param pass
	 * @param oldPass
	 * @param callback
	 */
	public void changePassword(final String pass,final String oldPass,
			final HttpCallback<Result<User>> callback) {
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return;
		}
		MultipartBody data = new MultipartBody();
		// The new and old passwords are sent exactly as given. There is no check here that they
		// are non-empty or differ.
		data.addPart(new StringPart("pass", pass));
		data.addPart(new StringPart("oldPass", oldPass));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		UserRequest2 request = new UserRequest2(this, ApiUrls.editPassUrl);
		HttpListener<Result<User>> l = new CallbackAdapter<Result<User>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}

	/**
	 * 修改手机号
	 * @param phoneNumber
	 * @param oldCode
	 * @param newCode
	 * @param callback
	 */
	public void changePhoneNumber(final String phoneNumber, final String oldCode, final String newCode,
			final HttpCallback<Result<String>> callback) {
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return;
		}
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("oldCode", oldCode));
		data.addPart(new StringPart("newCode", newCode));
		data.addPart(new StringPart("phoneNumber", phoneNumber));
		// These device fields describe the handset: brand, Android id, SDK version as text and the
		// fixed type android.
		data.addPart(new StringPart("deviceName", DensityUtil.getPhoneBrand()));
		data.addPart(new StringPart("deviceId", DensityUtil.getAndroidId(context)));
		data.addPart(new StringPart("deviceVersion", DensityUtil.getSDKVersion() + ""));
		data.addPart(new StringPart("deviceType", "android"));
		data.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		SessionStringRequest request = new SessionStringRequest(this, ApiUrls.updatePhoneUrl);
		HttpListener<Result<String>> l = new CallbackAdapter<Result<String>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}

	/**
	 * 发送验证码
	 * @param deviceId
	 * @param token
	 * @param phoneNumber
	 * @param codeIndex
	 * @param callback
	 */
	public void verifyPhoneCode(final String deviceId, final String token, final String phoneNumber, final String codeIndex,
			final HttpCallback<Result<String>> callback) {
		// No login check is made. The token and deviceId come from the arguments instead of the
		// stored user, so this can be called while nobody is logged in.
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("phoneNumber", phoneNumber));
		data.addPart(new StringPart("codeIndex", codeIndex));
		data.addPart(new StringPart("token", token));
		data.addPart(new StringPart("deviceId", deviceId));
		ApiStringRequestB request = new ApiStringRequestB(this, ApiUrls.messageCodeUrl);
		HttpListener<Result<String>> l = new CallbackAdapter<Result<String>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}
    /**
     * 已登录用户绑定微信
     * @param unionId
     * @param openId
     * @param nickname
     * @param sex
     * @param province
     * @param city
     * @param country
     * @param headimgurl
     * @param callback
     */
	public void bindWeChat(final String unionId, final String openId, final String nickname, final String sex, 
			final String province,final String city,final String country ,final String headimgurl, 
			final HttpCallback<Result<String>> callback) {
		// Unlike loginByWeChat, this call requires a logged-in user and sends that user's userId
		// and token along with the WeChat profile.
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return;
		}
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("unionId", unionId));
		data.addPart(new StringPart("openId", openId));
		data.addPart(new StringPart("nickname", nickname));
		data.addPart(new StringPart("sex", sex));
		data.addPart(new StringPart("province",province));
		data.addPart(new StringPart("city", city));
		data.addPart(new StringPart("deviceType", "android"));
		data.addPart(new StringPart("country", country));
		data.addPart(new StringPart("headimgurl", headimgurl));//头像 
		data.addPart(new StringPart("deviceName", DensityUtil.getPhoneBrand()));
		data.addPart(new StringPart("deviceId", DensityUtil.getAndroidId(context)));
		Log.e("deviceId",DensityUtil.getAndroidId(context));
		data.addPart(new StringPart("deviceVersion", DensityUtil.getSDKVersion() + ""));
		data.addPart(new StringPart("deviceType", "android"));
		data.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		// The JPush registration id is read through the application context, not the context given
		// to this client.
		data.addPart(new StringPart("registrationId", JPushInterface.getRegistrationID((MainApplication.getInstance().getApplicationContext()))));//极光推送
		FeedbackStringRequest request = new FeedbackStringRequest(this, ApiUrls.bindWechatUrl);
		HttpListener<Result<String>> l = new CallbackAdapter<Result<String>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}
    /**
     * 未绑定手机已认证微信，登录绑定手机
     * @param phoneNumber
     * @param phoneCode
     * @param unionId
     * @param openId
     * @param nickname
     * @param sex
     * @param province
     * @param city
     * @param country
     * @param headimgurl
     * @param callback
     */
	public void loginByWeChatPhone(final String phoneNumber,final String phoneCode,
			final String unionId, final String openId, final String nickname,final String sex,
			final String province,final String city,final String country ,final String headimgurl, 
			final HttpCallback<Result<User>> callback) {
		// There is no user check. Identity is given by the phone number, SMS code and WeChat ids,
		// and the reply is parsed as a User.
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("unionId", unionId));
		data.addPart(new StringPart("openId", openId));
		data.addPart(new StringPart("nickname", nickname));
		data.addPart(new StringPart("sex", sex));
		data.addPart(new StringPart("province",province));
		data.addPart(new StringPart("city", city));
		data.addPart(new StringPart("deviceType", "android"));
		data.addPart(new StringPart("country", country));
		data.addPart(new StringPart("headimgurl", headimgurl));//头像     
		data.addPart(new StringPart("phoneNumber",phoneNumber));
		data.addPart(new StringPart("phoneCode", phoneCode));
		data.addPart(new StringPart("deviceName", DensityUtil.getPhoneBrand()));
		data.addPart(new StringPart("deviceId", DensityUtil.getAndroidId(context)));
		Log.e("deviceId",DensityUtil.getAndroidId(context));
		data.addPart(new StringPart("deviceVersion", DensityUtil.getSDKVersion() + ""));
		data.addPart(new StringPart("deviceType", "android"));
		data.addPart(new StringPart("registrationId", JPushInterface.getRegistrationID((MainApplication.getInstance().getApplicationContext()))));//极光推送
		UserResultRequest request = new UserResultRequest(this, ApiUrls.registerByPhoneUrl);
		HttpListener<Result<User>> l = new CallbackAdapter<Result<User>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}
	/**
	 * 查询设备状态
	 * @param DeviceId
	 * @param callback
	 */
	public void queryDeviceStatus(final String DeviceId, final HttpCallback<Result<String>> callback) {
		// Sends only the caller's device id, with no user check, userId or token.
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("deviceId", DeviceId));
		ApiStringRequest request = new ApiStringRequest(this, ApiUrls.messageTokenUrl);
		HttpListener<Result<String>> l = new CallbackAdapter<Result<String>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}

	/**
	 * 手机号密码登录（附带设备信息）
	 * @param phone
	 * @param pass
	 * @param callback
	 */
	public void loginByPhoneWithDevice(final String phone, final String pass,
			final HttpCallback<Result<User>> callback) {
		// Sends the same credentials as loginByPhone plus device details and the push registration
		// id, to ApiUrls.loginByPhoneUrl instead of passwordLoginUrl.
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("phone", phone));
		data.addPart(new StringPart("pass", pass));
		data.addPart(new StringPart("deviceName", DensityUtil.getPhoneBrand()));
		data.addPart(new StringPart("deviceId", DensityUtil.getAndroidId(context)));
		Log.e("deviceId",DensityUtil.getAndroidId(context));
		data.addPart(new StringPart("deviceVersion", DensityUtil.getSDKVersion() + ""));
		data.addPart(new StringPart("deviceType", "android"));
		data.addPart(new StringPart("registrationId", JPushInterface.getRegistrationID((MainApplication.getInstance().getApplicationContext()))));//极光推送
		UserInfoRequest2 request = new UserInfoRequest2(this, ApiUrls.loginByPhoneUrl);
		HttpListener<Result<User>> l = new CallbackAdapter<Result<User>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}

	/**
	 * 微信登录
	 * @param unionId
	 * @param openId
	 * @param nickname
	 * @param sex
	 * @param province
	 * @param city
	 * @param country
	 * @param headimgurl
	 * @param callback
	 */
	public void loginByWeChat(final String unionId, final String openId, final String nickname, final String sex,
			final String province,final String city,final String country ,final String headimgurl, 
			final HttpCallback<Result<User>> callback){
		// The WeChat profile fields are passed on as given. Unlike the BookApi methods, nothing
		// here replaces null with an empty string.
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("unionId", unionId));
		data.addPart(new StringPart("openId", openId));
		data.addPart(new StringPart("nickname", nickname));
		data.addPart(new StringPart("sex", sex));
		data.addPart(new StringPart("province",province));
		data.addPart(new StringPart("city", city));
		data.addPart(new StringPart("deviceType", "android"));
		data.addPart(new StringPart("country", country));
		data.addPart(new StringPart("headimgurl", headimgurl));//头像
		data.addPart(new StringPart("deviceName", DensityUtil.getPhoneBrand()));
		data.addPart(new StringPart("deviceId", DensityUtil.getAndroidId(context)));
		Log.e("deviceId",DensityUtil.getAndroidId(context));
		data.addPart(new StringPart("deviceVersion", DensityUtil.getSDKVersion() + ""));
		data.addPart(new StringPart("deviceType", "android"));
		data.addPart(new StringPart("registrationId", JPushInterface.getRegistrationID((MainApplication.getInstance().getApplicationContext()))));//极光推送
		UserLoginRequest request = new UserLoginRequest(this, ApiUrls.loginByWechatUrl);
		HttpListener<Result<User>> l = new CallbackAdapter<Result<User>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}
	/**
	 * 设置密码
	 * @param passWord
	 * @param callback
	 */
	public void confirmPassword(final String passWord, final HttpCallback<Result<User>> callback){
		// Requires a logged-in user, and the new password goes under the part name passWord.
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return;
		}
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("passWord", passWord));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		UserBindingRequest request = new UserBindingRequest(this, ApiUrls.setPassWordUrl);
		HttpListener<Result<User>> l = new CallbackAdapter<Result<User>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}
	/**
	 * 找回密码
	 * @param phone
	 * @param pass
	 * @param callback
	 */
	public void resetPassword(final String phone, final String pass,
			final HttpCallback<Result<String>> callback) {
		// There is no user check and no token; only the phone number and new password are sent.
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("phone", phone));
		data.addPart(new StringPart("pass", pass));
		ApiStringRequestD request = new ApiStringRequestD(this, ApiUrls.forgetPwUrl);
		HttpListener<Result<String>> l = new CallbackAdapter<Result<String>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}
	/**
	 * 按微信unionId查询绑定情况
	 * @param unionId
	 * @param callback
	 */
	public void queryWeChatBinding(final String unionId, final HttpCallback<Result<String>> callback) {
		// Sends the unionId together with the current user's library, id and token. The reply is
		// read as a plain string.
		if (user == null) {
			LoginExpiredPrompt prompt = new LoginExpiredPrompt();
			prompt.showLoginExpired(context, user);
			return;
		}
		 MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("unionId", unionId));
		data.addPart(new StringPart("libraryId",MainApplication.getInstance().getLibrary().getId() + ""));
		data.addPart(new StringPart("userId", user.getId() + ""));
		data.addPart(new StringPart("token", user.getToken()));
		ReceiptStringRequest request = new ReceiptStringRequest(this, ApiUrls.releaseBySelfUrl);
		HttpListener<Result<String>> l = new CallbackAdapter<Result<String>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}
	/**
	 * 用户密码登录
	 * @param phone
	 * @param pass
	 * @param callback
	 */
	public void loginByPhone(final String phone, final String pass,
			final HttpCallback<Result<User>> callback) {
		// A minimal login with only phone and password, without the device and push fields that
		// loginByPhoneWithDevice adds.
		MultipartBody data = new MultipartBody();
		data.addPart(new StringPart("phone", phone));
		data.addPart(new StringPart("pass", pass));
		UserInfoRequestB request = new UserInfoRequestB(this, ApiUrls.passwordLoginUrl);
		HttpListener<Result<User>> l = new CallbackAdapter<Result<User>>()
				.toListener(callback);
		request.setHttpListener(l).setHttpBody(data);
		liteHttp.executeAsync(request);
	}
}
