/*
 * Request that parses its JSON reply into a Boolean Result, and keeps the given LectureApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ConfirmRequest extends JsonAbsRequest<Result<Boolean>> {
	final LectureApi api;
	ConfirmRequest(LectureApi api,String url) {
		super(url);
		this.api = api;
	}

}
