/*
 * A JSON request whose reply parses into a Result holding one Recommend, with owner keeping the
 * RecommendApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Recommend;

class RecommendDetailRequest extends JsonAbsRequest<Result<Recommend>> {
    final RecommendApi owner;

    RecommendDetailRequest(RecommendApi feedApi, String url) {
        super(url);
        owner = feedApi;
    }

}
