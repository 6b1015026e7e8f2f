/*
 * Same reply type as ExaminationQxaListRequest, a Result list of ExaminationQXA, as a separate
 * request class bound to an ExaminationApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ExaminationQXA;

import java.util.List;

class ExaminationQxaRequest extends JsonAbsRequest<Result<List<ExaminationQXA>>> {
    final ExaminationApi client;

    ExaminationQxaRequest(ExaminationApi client, String url) {
        super(url);
        this.client = client;
    }

}
