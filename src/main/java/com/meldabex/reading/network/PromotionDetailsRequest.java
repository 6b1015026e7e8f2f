/*
 * Request that parses its JSON reply into a Result holding one PromotionDetails, and keeps the
 * given AccountApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.PromotionDetails;

class PromotionDetailsRequest extends JsonAbsRequest<Result<PromotionDetails>>{
	final AccountApiClient api;
	PromotionDetailsRequest(AccountApiClient api,String url) {
		super(url);
		this.api = api;
	}

}
