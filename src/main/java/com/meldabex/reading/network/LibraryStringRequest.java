/*
 * Request that parses its JSON reply into a String Result, and keeps the given SeminarroomApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class LibraryStringRequest extends JsonAbsRequest<Result<String>> {
	final SeminarroomApi api;
	LibraryStringRequest(SeminarroomApi api,String url) {
		super(url);
		this.api = api;
	}
}
