/*
 * Request that parses its JSON reply into a Result holding one PromotionInfo, and keeps the given
 * AccountApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.PromotionInfo;

class PromotionInfoRequest extends JsonAbsRequest<Result<PromotionInfo>>{
	final AccountApiClient api;
	PromotionInfoRequest(AccountApiClient api, String url) {
		super(url);
		this.api = api;
	}

}
