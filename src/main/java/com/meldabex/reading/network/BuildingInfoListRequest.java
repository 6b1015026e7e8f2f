/*
 * Request that parses its JSON reply into a Result holding a BuildingInfo list, and keeps the
 * SeminarroomApi it was given.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BuildingInfo;

import java.util.List;

class BuildingInfoListRequest extends JsonAbsRequest<Result<List<BuildingInfo>>>{
	final SeminarroomApi api;
	BuildingInfoListRequest(SeminarroomApi api, String url) {
		super(url);
		this.api = api;
	}
	

}
