/*
 * Typed JSON request that parses its reply as Result<SmartQAModel> and holds the ConsultationApi
 * passed in.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SmartQAModel;

class SmartQaRequest extends JsonAbsRequest<Result<SmartQAModel>> {

    final ConsultationApi api;

    SmartQaRequest(ConsultationApi c, String url) {
        super(url);
        api = c;
    }
}
