/*
 * Request that SeminarroomApi.listStudySeatAppointments creates for the seat history URL; the JSON
 * reply is decoded into Result<List<StudySeatAppointmentDTO>>, and the creating SeminarroomApi is
 * kept final.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.StudySeatAppointmentDTO;

import java.util.List;

class StudySeatAppointmentListRequest extends JsonAbsRequest<Result<List<StudySeatAppointmentDTO>>> {

    StudySeatAppointmentListRequest(SeminarroomApi api, String url) {
        super(url);
        this.api = api;
    }

    final SeminarroomApi api;
}
