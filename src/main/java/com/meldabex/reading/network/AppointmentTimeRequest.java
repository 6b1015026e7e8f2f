/*
 * A JSON request whose type argument makes the reply parse into a Result wrapping
 * StartAppointmentTimeDTO, and owner keeps the ApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.StartAppointmentTimeDTO;

class AppointmentTimeRequest extends JsonAbsRequest<Result<StartAppointmentTimeDTO>> {
    final ApiClient owner;

    AppointmentTimeRequest(ApiClient client, String url) {
        super(url);
        this.owner = client;
    }
}
