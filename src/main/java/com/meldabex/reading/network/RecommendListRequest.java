/*
 * A JSON request whose reply parses into a Result holding a list of Recommend, with owner keeping
 * the creating RecommendApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Recommend;

import java.util.List;

class RecommendListRequest extends JsonAbsRequest<Result<List<Recommend>>> {
    final RecommendApi owner;

    RecommendListRequest(RecommendApi feedApi, String url) {
        super(url);
        owner = feedApi;
    }


}
