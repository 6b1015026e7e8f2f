package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ExamFunction;

import java.util.List;

/**
 * JSON request parsing a list of ExamFunction, holding the ApiClient that built it.
 */
class ExamFunctionListRequest extends JsonAbsRequest<Result<List<ExamFunction>>> {
    ExamFunctionListRequest(ApiClient client, String url) {
        super(url);
        this.owner = client;
    }

    final ApiClient owner;
}
