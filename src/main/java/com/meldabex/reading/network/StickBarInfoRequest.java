/*
 * JSON request for a Result of StickBarInfo, keeping a reference to the ApiClient that sent it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.StickBarInfo;

class StickBarInfoRequest extends JsonAbsRequest<Result<StickBarInfo>> {
    final ApiClient api;

    StickBarInfoRequest(ApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
