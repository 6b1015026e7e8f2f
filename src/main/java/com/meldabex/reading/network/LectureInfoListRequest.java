/*
 * Request that parses its JSON reply into a Result holding a LectureInfo list, and keeps the given
 * LectureApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.LectureInfo;

import java.util.List;

class LectureInfoListRequest extends JsonAbsRequest<Result<List<LectureInfo>>> {
	final LectureApi api;
	LectureInfoListRequest(LectureApi api,String url) {
		super(url);
		this.api = api;
	}

}
