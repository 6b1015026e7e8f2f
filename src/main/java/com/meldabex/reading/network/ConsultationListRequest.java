/*
 * Typed LiteHttp JSON request whose reply is parsed as Result<List<Consultation>>; it holds the
 * ConsultationApi given to it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Consultation;

import java.util.List;

class ConsultationListRequest extends JsonAbsRequest<Result<List<Consultation>>> {

    final ConsultationApi api;

    ConsultationListRequest(ConsultationApi c, String url) {
        super(url);
        api = c;
    }
}
