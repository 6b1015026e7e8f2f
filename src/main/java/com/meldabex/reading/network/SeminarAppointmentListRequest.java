/*
 * Has the same result type as SeminarAppointmentHistoryRequest: a Result holding a
 * SeminarroomAppointment list, with the given SeminarroomApi kept.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeminarroomAppointment;

import java.util.List;

class SeminarAppointmentListRequest extends JsonAbsRequest<Result<List<SeminarroomAppointment>>> {
	final SeminarroomApi api;
	SeminarAppointmentListRequest(SeminarroomApi api, String url) {
		super(url);
		this.api = api;
	}

}
