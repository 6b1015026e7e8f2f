/*
 * Typed JSON request whose response is a Result holding one SeatAppointment; it keeps the
 * ApiClient it was built with.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeatAppointment;

class SeatAppointmentRequest2 extends JsonAbsRequest<Result<SeatAppointment>> {
    final ApiClient client;

    SeatAppointmentRequest2(ApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
