/*
 * Request that parses its JSON reply into a String Result, and keeps the given LectureApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ModifyStringRequest extends JsonAbsRequest<Result<String>> {
	final LectureApi api;
	ModifyStringRequest(LectureApi api,String url) {
		super(url);
		this.api = api;
	}
	
}
