/*
 * A JSON request whose type argument makes the reply parse into a Result wrapping
 * SeatIntevalTimeCofig, and owner keeps the ApiClient that built it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeatIntevalTimeCofig;

class SeatIntervalConfigRequest extends JsonAbsRequest<Result<SeatIntevalTimeCofig>> {
    SeatIntervalConfigRequest(ApiClient client, String url) {
        super(url);
        this.owner = client;
    }

    final ApiClient owner;
}
