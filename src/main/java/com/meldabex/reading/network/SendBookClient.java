/*
 * Lists, fetches and creates send-book records for the logged-in user by sending authenticated
 * multipart POSTs through one LiteHttp client made in the constructor. Each method checks the user
 * captured at construction. With no user it shows the login-expired prompt and sends nothing.
 * Otherwise it adds the library id, user id and token, adapts the caller's HttpCallback and sends
 * asynchronously. The request class chosen decides whether the reply parses as a list or as one
 * SendBook.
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
import com.meldabex.reading.bean.SendBook;
import com.meldabex.reading.bean.User;

import java.io.File;
import java.util.List;

public class SendBookClient {
	Context context;
	private LiteHttp liteHttp;
	/**
	 * Set only in the constructor, so a later login needs a new client.
	 */
	private User user = null;

	public SendBookClient(Context context) {
		user = MainApplication.getInstance().getLoginUser();
		this.context = context;
		// Both timeouts are 225000 ms, with no retries.
		HttpConfig httpconfig = new HttpConfig(context)
                .setDebugged(false)             // 设置log是否打印
                .setDetectNetwork(true)         // 是否开启侦测网络状态
                .setDoStatistics(false)         // 是否开启自动统计解析耗时（Json/Http）
                .setDefaultHttpMethod(HttpMethods.Post) // 默认请求方法
                .setUserAgent("Mozilla/5.0 (...)") // 设置UA
                .setDefaultMaxRetryTimes(0)     // 默认的重试次数。
                .setTimeOut(225000, 225000);
		liteHttp = LiteHttp.newApacheHttpClient(httpconfig);
	}

	/**
	 * Returns the queued request, or null when no user is logged in.
	 */
	public JsonAbsRequest getSendBooks(int page,HttpCallback<Result<List<SendBook>>> httpCallback){
		if(user == null){
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return null;
		}
		MultipartBody httpBody = new MultipartBody();
		// The page number is sent as text; for example 3 becomes "3".
		httpBody.addPart(new StringPart("page", ""+page));
		httpBody.addPart(new StringPart("libraryId", ""+MainApplication.getInstance().getLibrary().getId()));
		httpBody.addPart(new StringPart("userId", ""+user.getId()));
		httpBody.addPart(new StringPart("token", user.getToken()));
		JsonAbsRequest request = new SendBookListRequest(this,ApiUrls.sendBookListUrl)
				.setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
				.setHttpBody(httpBody);
		liteHttp.executeAsync(request);
		return request;
	}
	/**
	 * Posts to ApiUrls.cancelSendBookUrl and parses the reply as a single SendBook. No request is
	 * returned.
	 */
	public void getSendBook(long sendBookId,HttpCallback<Result<SendBook>> httpCallback){
		if(user == null){
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return;
		}
		MultipartBody httpBody = new MultipartBody();
		httpBody.addPart(new StringPart("sendBookId", ""+sendBookId));
        httpBody.addPart(new StringPart("libraryId", ""+MainApplication.getInstance().getLibrary().getId()));
		httpBody.addPart(new StringPart("userId", ""+user.getId()));
		httpBody.addPart(new StringPart("token", user.getToken()));
		liteHttp.executeAsync(new SendBookRequest(this, ApiUrls.cancelSendBookUrl)
				.setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
				.setHttpBody(httpBody));
	
	}
	/**
	 * Only title is sent as given. The other optional strings are replaced with an empty string
	 * when null, so the server always receives those parts.
	 */
	public void addSendBook(String allAddress,String title,String searchCode,String isbn,String bookName,String press,
			String content,File photoFile,long userAddressId,HttpCallback<Result<SendBook>> httpCallback){
		if(user == null){
			new LoginExpiredPrompt().showLoginExpired(context, user);
			return;
		}
		MultipartBody httpBody = new MultipartBody();
		// Both null and zero-length inputs become "", so isbn, bookName and press are never sent
		// as null.
		String mISBN = (isbn==null || isbn.length()<=0)?"":isbn;
		String mBookname = (bookName==null || bookName.length()<=0)?"":bookName;
		String mPress = (press==null || press.length()<=0)?"":press;
		httpBody.addPart(new StringPart("title", title));
		httpBody.addPart(new StringPart("isbn", mISBN));
		httpBody.addPart(new StringPart("author", mBookname));
		httpBody.addPart(new StringPart("press", mPress));
		httpBody.addPart(new StringPart("searchCode", searchCode==null?"":searchCode));
		httpBody.addPart(new StringPart("content", content==null?"":content));
		httpBody.addPart(new StringPart("allAddress",allAddress==null?"":allAddress));
        // The photo is attached as JPEG only when a file is given; without one, no coverFile part
        // is sent.
        if(photoFile!=null)
        	httpBody.addPart(new FilePart("coverFile",photoFile,"image/jpeg"));
        httpBody.addPart(new StringPart("libraryId", ""+MainApplication.getInstance().getLibrary().getId()));
        // userAddressId is always sent, even when it is 0.
        httpBody.addPart(new StringPart("userAddressId", ""+userAddressId));
		httpBody.addPart(new StringPart("userId", ""+user.getId()));
		httpBody.addPart(new StringPart("token", user.getToken()));
		liteHttp.executeAsync(new SendBookDetailRequest(this, ApiUrls.sendBookUrl)
				.setHttpListener(new CallbackAdapter<>().toListener(httpCallback))
				.setHttpBody(httpBody));
	
	}
	
}
