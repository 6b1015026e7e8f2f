/*
 * A JSON request whose reply parses into a Result holding a list of BuildingInfo, with owner
 * keeping the ApiClient that built it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BuildingInfo;

import java.util.List;

class BuildingListRequest2 extends JsonAbsRequest<Result<List<BuildingInfo>>>{
    BuildingListRequest2(ApiClient apiClient, String url) {
        super(url);
        owner = apiClient;
    }

    final ApiClient owner;
}
