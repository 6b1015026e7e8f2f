/*
 * Request that parses its JSON reply into a Result holding a SeminarroomAppointment list, and
 * keeps the SeminarroomApi it was given.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeminarroomAppointment;

import java.util.List;

class SeminarAppointmentHistoryRequest extends JsonAbsRequest<Result<List<SeminarroomAppointment>>> {
	final SeminarroomApi api;
	SeminarAppointmentHistoryRequest(SeminarroomApi api, String url) {
		super(url);
		this.api = api;
	}

}
