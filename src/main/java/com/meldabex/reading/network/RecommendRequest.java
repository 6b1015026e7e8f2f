/*
 * A JSON request whose reply parses into a Result holding one Recommend, with owner keeping the
 * RecommendApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Recommend;

class RecommendRequest extends JsonAbsRequest<Result<Recommend>> {
    final RecommendApi owner;

    RecommendRequest(RecommendApi feedApi, String url) {
        super(url);
        owner = feedApi;
    }

}
