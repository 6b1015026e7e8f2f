/*
 * Typed request whose JSON response parses as Result<List<FloorInfo>>. It keeps the ApiClient that
 * created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.FloorInfo;

import java.util.List;

class FloorInfoListRequest extends JsonAbsRequest<Result<List<FloorInfo>>> {

    final ApiClient client;

    FloorInfoListRequest(ApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
