/*
 * Request that parses its JSON reply into a Result holding one VerifyUserTokenInfo, and keeps the
 * given AccountApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.VerifyUserTokenInfo;

class VerifyUserTokenRequest extends JsonAbsRequest<Result<VerifyUserTokenInfo>>{
	final AccountApiClient api;
	VerifyUserTokenRequest(AccountApiClient api, String url) {
		super(url);
		this.api = api;
	}

}
