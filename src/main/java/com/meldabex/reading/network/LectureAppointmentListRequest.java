/*
 * Request type that LectureApi.listLectureAppointments builds, so the JSON reply decodes into
 * Result<List<LectureAppointment>>; it keeps that LectureApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.LectureAppointment;

import java.util.List;

class LectureAppointmentListRequest extends JsonAbsRequest<Result<List<LectureAppointment>>> {

    LectureAppointmentListRequest(LectureApi api, String url) {
        super(url);
        this.api = api;
    }

    final LectureApi api;
}
