/*
 * Request type whose JSON reply parses into a Result holding a list of SeatAppointment, created
 * with an ApiClient reference.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeatAppointment;

import java.util.List;

class SeatAppointmentListRequest2 extends JsonAbsRequest<Result<List<SeatAppointment>>> {

    /**
     * Reference to the ApiClient given when this request was built.
     */
    final ApiClient api;

    SeatAppointmentListRequest2(ApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
