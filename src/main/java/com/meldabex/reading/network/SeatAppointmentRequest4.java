/*
 * JSON request whose response is parsed into Result<SeatAppointment>; it keeps the ApiClient
 * instance passed to its constructor.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeatAppointment;

class SeatAppointmentRequest4 extends JsonAbsRequest<Result<SeatAppointment>> {

    final ApiClient api;

    SeatAppointmentRequest4(ApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
