/*
 * Request that parses its JSON reply into a Result holding one PromotionStatus, and keeps the
 * given AccountApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.PromotionStatus;

class PromotionStatusRequest extends JsonAbsRequest<Result<PromotionStatus>>{
	final AccountApiClient api;
	PromotionStatusRequest(AccountApiClient api, String url) {
		super(url);
		this.api = api;
	}

}
