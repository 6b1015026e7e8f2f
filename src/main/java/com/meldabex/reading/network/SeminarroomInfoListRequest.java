/*
 * Request that parses its JSON reply into a Result holding a SeminarroomInfo list, and keeps the
 * SeminarroomApi it was given.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeminarroomInfo;

import java.util.List;

class SeminarroomInfoListRequest extends JsonAbsRequest<Result<List<SeminarroomInfo>>>{
	final SeminarroomApi api;
	SeminarroomInfoListRequest(SeminarroomApi api, String url) {
		super(url);
		this.api = api;
	}
	

}
