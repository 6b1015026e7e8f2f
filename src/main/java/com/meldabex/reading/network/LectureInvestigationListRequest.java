/*
 * Request that parses its JSON reply into a Result holding a LectureInvestigation list, and keeps
 * the LectureApi it was given.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.LectureInvestigation;

import java.util.List;

class LectureInvestigationListRequest extends JsonAbsRequest<Result<List<LectureInvestigation>>> {
	final LectureApi api;
	LectureInvestigationListRequest(LectureApi api,String url) {
		super(url);
		this.api = api;
	}

}
