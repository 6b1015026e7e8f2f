/*
 * Request type whose JSON reply parses into a Result holding a String, built by ConsultationApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class StringResultRequestAlt extends JsonAbsRequest<Result<String>> {

    /**
     * Reference to the ConsultationApi that built it.
     */
    final ConsultationApi api;

    StringResultRequestAlt(ConsultationApi api, String url) {
        super(url);
        this.api = api;
    }

}
