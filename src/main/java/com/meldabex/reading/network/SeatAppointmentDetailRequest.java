/*
 * Typed LiteHttp JSON request whose reply is parsed as Result<SeatAppointment>; it holds the
 * ApiClient given to it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeatAppointment;

class SeatAppointmentDetailRequest extends JsonAbsRequest<Result<SeatAppointment>> {

    final ApiClient api;

    SeatAppointmentDetailRequest(ApiClient c, String url) {
        super(url);
        api = c;
    }
}
