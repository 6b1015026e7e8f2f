/*
 * A JSON request typed to parse a Result holding a list of ExamFunction, keeping the
 * ExaminationApi it was built with.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ExamFunction;

import java.util.List;

class ExamFunctionRequest extends JsonAbsRequest<Result<List<ExamFunction>>> {
    final ExaminationApi api;

    ExamFunctionRequest(ExaminationApi api, String url) {
        super(url);
        this.api = api;
    }
}
