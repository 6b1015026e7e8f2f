/*
 * Request that parses its JSON reply into a Result holding one SquareInfo, and keeps the given
 * AccountApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SquareInfo;

class SquareInfoRequest extends JsonAbsRequest<Result<SquareInfo>>{
	final AccountApiClient api;
	SquareInfoRequest(AccountApiClient api,String url) {
		super(url);
		this.api = api;
	}

}
