/*
 * Request that parses its JSON reply into a Result holding one RoomNotesDTO, and keeps the given
 * SeminarroomApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.RoomNotesDTO;

class RoomNotesRequest extends JsonAbsRequest<Result<RoomNotesDTO>> {
	final SeminarroomApi api;
	RoomNotesRequest(SeminarroomApi api, String url) {
		super(url);
		this.api = api;
	}
	
}
