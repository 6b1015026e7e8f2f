/*
 * JSON request for ExaminationApi whose reply is typed as a Result holding a list of
 * ExaminationVideo items.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ExaminationVideo;

import java.util.List;

class ExaminationVideoRequest extends JsonAbsRequest<Result<List<ExaminationVideo>>> {
    final ExaminationApi client;

    ExaminationVideoRequest(ExaminationApi client, String url) {
        super(url);
        this.client = client;
    }

}
