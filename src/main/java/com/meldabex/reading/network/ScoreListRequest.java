/*
 * Request that ScoreApi.listScores builds; its JSON reply decodes into Result<List<Score>>, and it
 * keeps that ScoreApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Score;

import java.util.List;

class ScoreListRequest extends JsonAbsRequest<Result<List<Score>>> {

    ScoreListRequest(ScoreApi api, String url) {
        super(url);
        this.api = api;
    }

    final ScoreApi api;
}
