/*
 * Request that parses its JSON reply into a String Result, and keeps the given AccountApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class CouponStringRequest extends JsonAbsRequest<Result<String>>{
	final AccountApiClient api;
	CouponStringRequest(AccountApiClient api, String url) {
		super(url);
		this.api = api;
	}

}
