/*
 * Request type whose JSON reply parses into a Result holding a list of BuildingInfo, created with
 * an ApiClient reference.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BuildingInfo;

import java.util.List;

class BuildingListRequest extends JsonAbsRequest<Result<List<BuildingInfo>>> {

    /**
     * Reference to the ApiClient passed in when this request was built.
     */
    final ApiClient api;

    BuildingListRequest(ApiClient api, String url) {
        super(url);
        this.api = api;
    }

}
