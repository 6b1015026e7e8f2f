/*
 * Typed request that parses the JSON reply into Result<SeatAppointment> and keeps the creating
 * ApiClient as owner.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeatAppointment;

class SeatAppointmentRequest extends JsonAbsRequest<Result<SeatAppointment>> {
    final ApiClient owner;

    SeatAppointmentRequest(ApiClient apiClient, String url) {
        super(url);
        owner = apiClient;
    }
}
