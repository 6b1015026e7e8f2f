/*
 * Issues asynchronous multipart POST calls for invitation gifts, invite codes, gift details and
 * prize redemption, for the user captured at construction. The constructor sets up one LiteHttp
 * client with the same settings as ExaminationApi: POST by default, no retries and 225000 ms
 * timeouts. Every method follows one pattern. Without a user it shows the login-expired prompt and
 * returns null. Otherwise it posts libraryId, userId and token plus its own fields to an ApiUrls
 * address, adapts the callback through CallbackAdapter, and returns the started request straight
 * away.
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
import com.meldabex.reading.bean.GiftDetails;
import com.meldabex.reading.bean.InviteCode;
import com.meldabex.reading.bean.InviteGift;
import com.meldabex.reading.bean.MyGift;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.bean.UserLibrary;

import java.util.List;

public class GiftInviteApi {
	private LiteHttp http;
	private final Context context;
	/**
	 * Captured once in the constructor, so a login made later is not picked up by this instance.
	 */
	private User user = null;

	public GiftInviteApi(Context context) {
		user = MainApplication.getInstance().getLoginUser();
		this.context = context;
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
	 * 礼物赠送列表
	 */
	public JsonAbsRequest getInviteGifts(int page,HttpCallback<Result<List<InviteGift>>> callback) {
		// A null user means there is no token to send, so the prompt is shown and null is
		// returned; callers must handle a null request.
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}

		MultipartBody body = new MultipartBody();
		// The page number goes out as decimal text, so page 3 becomes "3"; no range check is made
		// here.
		body.addPart(new StringPart("page", "" + page));
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		InviteGiftListRequest request = new InviteGiftListRequest(this,
				ApiUrls.INVITE_GIFT_LIST)
				.setHttpListener(new CallbackAdapter<Result<List<InviteGift>>>()
						.toListener(callback)).setHttpBody(body);

		http.executeAsync(request);

		return request;
	}

	/**
	 * 领取邀请奖励
	 * 
	 * @param prizeId
	 *            领取礼品id
	 */
	public JsonAbsRequest redeemInvitePrize(long prizeId,HttpCallback<Result<Object>> callback) {
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}
		MultipartBody body = new MultipartBody();
		// The prize id is sent under invitationPrizeId, the same key getGiftDetails uses for its
		// gift id.
		body.addPart(new StringPart("invitationPrizeId", "" + prizeId));
		UserLibrary userLibrary = MainApplication.getInstance().getUserLibrary();
		// When no user library is set, cardNumber is still sent but as an empty string, so the
		// part is always present.
		if(userLibrary != null){
			body.addPart(new StringPart("cardNumber", userLibrary.getCardNumber()));
		} else {
			body.addPart(new StringPart("cardNumber", ""));
		}
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		// The reply data is left untyped and parsed into a Result of plain Object.
		ResultObjectRequest request = new ResultObjectRequest(this,
				ApiUrls.REDEEM_INVITE_PRIZE).setHttpListener(
				new CallbackAdapter<Result<Object>>().toListener(callback))
				.setHttpBody(body);

		// Sending is asynchronous; the callback receives the outcome after this method has
		// returned.
		http.executeAsync(request);

		return request;
	}
	/**
	 * 获取用户的邀请码
	 */
	public JsonAbsRequest getInviteCode(HttpCallback<Result<InviteCode>> callback) {
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}

		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		// The invite code reply is parsed into a single InviteCode inside the Result.
		InviteCodeRequest request = new InviteCodeRequest(this,
				ApiUrls.INVITE_CODE).setHttpListener(
				new CallbackAdapter<Result<InviteCode>>().toListener(callback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}
	/**
	 * 我的礼品列表
	 */
	public JsonAbsRequest getMyGifts(int page,HttpCallback<Result<List<MyGift>>> callback) {
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}

		MultipartBody body = new MultipartBody();
		// Pages work as in getInviteGifts: the integer is sent as text under page.
		body.addPart(new StringPart("page", "" + page));
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		MyGiftListRequest request = new MyGiftListRequest(this,
				ApiUrls.MY_GIFT_LIST).setHttpListener(
				new CallbackAdapter<Result<List<MyGift>>>().toListener(callback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}

	/**
	 * 礼品详情
	 * @param giftId 礼品id
	 */
	public JsonAbsRequest getGiftDetails(long giftId,HttpCallback<Result<GiftDetails>> callback) {
		if (user == null) {
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}

		MultipartBody body = new MultipartBody();
		// The gift id is sent under the invitationPrizeId key, not under a key of its own.
		body.addPart(new StringPart("invitationPrizeId", ""+giftId));
		body.addPart(new StringPart("libraryId", ""
				+ MainApplication.getInstance().getLibrary().getId()));
		body.addPart(new StringPart("userId", "" + user.getId()));
		body.addPart(new StringPart("token", user.getToken()));

		GiftDetailsRequest request = new GiftDetailsRequest(this,
				ApiUrls.GIFT_DETAILS).setHttpListener(
				new CallbackAdapter<Result<GiftDetails>>().toListener(callback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}

}
