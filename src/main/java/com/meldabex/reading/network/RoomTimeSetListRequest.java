/*
 * Request that parses its JSON reply into a Result holding a RoomTimeSet list, and keeps the given
 * SeminarroomApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.RoomTimeSet;

import java.util.List;

class RoomTimeSetListRequest extends JsonAbsRequest<Result<List<RoomTimeSet>>> {
	final SeminarroomApi api;
	RoomTimeSetListRequest(SeminarroomApi api, String url) {
		super(url);
		this.api = api;
	}

}
