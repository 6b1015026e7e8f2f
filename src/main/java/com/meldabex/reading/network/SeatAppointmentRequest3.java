/*
 * Request type whose JSON reply parses into a Result holding one SeatAppointment, built with
 * ApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeatAppointment;

class SeatAppointmentRequest3 extends JsonAbsRequest<Result<SeatAppointment>> {

    /**
     * Reference to the ApiClient that built this request.
     */
    final ApiClient api;

    SeatAppointmentRequest3(ApiClient api, String url) {
        super(url);
        this.api = api;
    }

}
