/*
 * Request that parses its JSON reply into a String Result, and keeps the given SeminarroomApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ReservationStringRequest extends JsonAbsRequest<Result<String>> {
	final SeminarroomApi api;
	ReservationStringRequest(SeminarroomApi api,String url) {
		super(url);
		this.api = api;
	}

}
