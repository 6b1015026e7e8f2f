/*
 * Typed LiteHttp JSON request whose reply is parsed as Result<Consultation>; it holds the
 * ConsultationApi given to it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Consultation;

class ConsultationDetailRequest extends JsonAbsRequest<Result<Consultation>> {

    final ConsultationApi api;

    ConsultationDetailRequest(ConsultationApi c, String url) {
        super(url);
        api = c;
    }
}
