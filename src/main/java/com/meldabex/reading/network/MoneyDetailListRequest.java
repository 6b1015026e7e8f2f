/*
 * Request that parses its JSON reply into a Result holding a MoneyDetail list, and keeps the
 * AccountApiClient it was given.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.MoneyDetail;

import java.util.List;

class MoneyDetailListRequest extends JsonAbsRequest<Result<List<MoneyDetail>>>{
	final AccountApiClient api;
	MoneyDetailListRequest(AccountApiClient api,String url) {
		super(url);
		this.api = api;
	}

}
