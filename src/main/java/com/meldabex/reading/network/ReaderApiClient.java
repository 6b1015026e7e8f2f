/*
 * Sends reader account requests: paged seat records, paged orders, a book status update and a book
 * reservation. Every method first checks the user captured once in the constructor. It then builds
 * a multipart form holding the user's id, the token and the application's current library id,
 * attaches the caller's callback as the listener, and runs the request asynchronously on this
 * client's LiteHttp instance. The two list methods return the request, or null when no user is
 * set; the other two return nothing.
 */
package com.meldabex.reading.network;

import android.content.Context;
import android.text.TextUtils;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.OrderInfo;
import com.meldabex.reading.bean.SeatRecordInfo;
import com.meldabex.reading.bean.User;

import java.util.List;

public class ReaderApiClient {

	private LiteHttp http;

	/**
	 * Set only in the constructor, so logging in after construction does not reach an existing
	 * client.
	 */
	private User user = null;

	private final Context context;

	public ReaderApiClient(Context context) {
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

	public JsonAbsRequest loadSeatRecords(int page, int seat_appointment_id,
			HttpCallback<Result<BaseListModel<SeatRecordInfo>>> callback){
		// With no user, nothing is sent and null is returned, so callers must check before using
		// the request.
		if(user==null){
			new LoginExpiredPrompt().showLoginExpired(this.context, user);
			return null;
		}
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("userId", user.getId()+""));
		body.addPart(new StringPart("yySeatAppointmentId", seat_appointment_id+""));
		// The card number is read from the application's user library at call time, not stored in
		// this client.
		body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber()+""));
		body.addPart(new StringPart("token", user.getToken()));
		body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
		// The page is sent as text; for example, page 3 becomes "3".
		body.addPart(new StringPart("page", page+""));
		JsonAbsRequest<Result<BaseListModel<SeatRecordInfo>>>  request =(JsonAbsRequest<Result<BaseListModel<SeatRecordInfo>>>) new SeatRecordListRequest(this,
				ApiUrls.examSeatSignRecordUrl).setHttpListener(new CallbackAdapter<>().toListener(callback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}

	public JsonAbsRequest loadOrders(int page,
			HttpCallback<Result<List<OrderInfo>>> callback){
		// Same guard as loadSeatRecords: no user means null is returned and nothing is sent.
		if(user==null){
			new LoginExpiredPrompt().showLoginExpired(this.context, user);
			return null;
		}
		MultipartBody body = new MultipartBody();
		body.addPart(new StringPart("userId", user.getId() + ""));
		body.addPart(new StringPart("token", user.getToken()));
		body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
		body.addPart(new StringPart("page", page+""));
		JsonAbsRequest<Result<List<OrderInfo>>>  request =(JsonAbsRequest<Result<List<OrderInfo>>>) new OrderListRequest(this,
				ApiUrls.appointmentListUrl).setHttpListener(new CallbackAdapter<>().toListener(callback))
				.setHttpBody(body);

		http.executeAsync(request);

		return request;
	}

	public void updateBookStatus(String barNumber, String itemsequence,
								 String seq, HttpCallback<Result<String>> callback){
		if(user==null){
			new LoginExpiredPrompt().showLoginExpired(this.context, user);
			return;
		}
		MultipartBody body = new MultipartBody();
		// Null arguments are sent as empty strings, so all three parts are always present in the
		// form.
		body.addPart(new StringPart("barNumber", barNumber==null?"":barNumber));
		body.addPart(new StringPart("itemsequence", itemsequence==null?"":itemsequence));
		body.addPart(new StringPart("sequence", seq==null?"":seq));
		body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
		body.addPart(new StringPart("userId", user.getId() + ""));
		body.addPart(new StringPart("token", user.getToken()));

		JsonAbsRequest<Result<String>>  request =(JsonAbsRequest<Result<String>>) new ReaderAltStringRequest(this,
				ApiUrls.cancelAppointmentOrderUrl).setHttpListener(new CallbackAdapter<>().toListener(callback))
				.setHttpBody(body);

		http.executeAsync(request);

		return;
	}

	public void reserveBook(String formTitle, String fromAddress, String toAddress, String libraryBranchId,
								   String barNumber, String itemSequence, HttpCallback<Result<String>> callback){
		if(user==null){
			new LoginExpiredPrompt().showLoginExpired(this.context, user);
			return;
		}
		MultipartBody body = new MultipartBody();
		// TextUtils.isEmpty is true for both null and "", so each branch part is sent only when it
		// has text. The source branch is trimmed; the destination branch is not.
		if(!TextUtils.isEmpty(fromAddress)) {
			body.addPart(new StringPart("locationBranch", fromAddress.trim()));
		}
		if(!TextUtils.isEmpty(toAddress)) {
			body.addPart(new StringPart("takeBranch", toAddress));
		}
		// These three values are sent as given, with no null substitution, unlike searchCode
		// below.
		body.addPart(new StringPart("bookName", formTitle));
		body.addPart(new StringPart("cardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber()+""));
		body.addPart(new StringPart("libraryBranchId", libraryBranchId));
		body.addPart(new StringPart("barNumber", barNumber));
		// itemSequence is sent under the name searchCode, as an empty string when null.
		body.addPart(new StringPart("searchCode", itemSequence==null?"":itemSequence));
		body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId()+""));
		body.addPart(new StringPart("userId", user.getId()+""));
		body.addPart(new StringPart("token", user.getToken()));
		JsonAbsRequest<Result<String>>  request =(JsonAbsRequest<Result<String>>) new ReaderStringRequest(this,
				ApiUrls.appointmentUrl).setHttpListener(new CallbackAdapter<>().toListener(callback))
				.setHttpBody(body);

		// The request is not returned, so the caller learns the outcome only through the callback.
		http.executeAsync(request);
	}
}
