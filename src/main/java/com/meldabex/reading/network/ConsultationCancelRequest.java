/*
 * Typed JSON request that parses its reply as Result<String> and holds the ConsultationApi passed
 * in.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ConsultationCancelRequest extends JsonAbsRequest<Result<String>> {

    final ConsultationApi api;

    ConsultationCancelRequest(ConsultationApi c, String url) {
        super(url);
        api = c;
    }
}
