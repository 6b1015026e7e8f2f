/*
 * JSON request that parses a Result of ModInfo, holding the ApiClient that created it. It has the
 * same shape as ModInfoRequest.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ModInfo;

class ModInfoAltRequest extends JsonAbsRequest<Result<ModInfo>> {
    final ApiClient api;

    ModInfoAltRequest(ApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
