/*
 * Typed request whose JSON response parses as Result<List<RequestSeatAppointment>>. It keeps the
 * ApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.RequestSeatAppointment;

import java.util.List;

class SeatAppointmentListRequest extends JsonAbsRequest<Result<List<RequestSeatAppointment>>> {

    final ApiClient client;

    SeatAppointmentListRequest(ApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
