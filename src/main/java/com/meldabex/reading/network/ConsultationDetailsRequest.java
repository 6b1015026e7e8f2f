/*
 * Typed LiteHttp JSON request whose reply is parsed as Result<ConsultationDetails>; it holds the
 * ConsultationApi given to it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ConsultationDetails;

class ConsultationDetailsRequest extends JsonAbsRequest<Result<ConsultationDetails>> {

    final ConsultationApi api;

    ConsultationDetailsRequest(ConsultationApi c, String url) {
        super(url);
        api = c;
    }
}
