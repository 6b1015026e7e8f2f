/*
 * Request that parses its JSON reply into a Result holding one PromotionRule, and keeps the given
 * AccountApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.PromotionRule;

class PromotionRuleRequest extends JsonAbsRequest<Result<PromotionRule>>{
	final AccountApiClient api;
	PromotionRuleRequest(AccountApiClient api, String url) {
		super(url);
		this.api = api;
	}

}
