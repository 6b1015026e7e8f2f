/*
 * JSON request that parses a Result of ModInfo and keeps a reference to its ApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ModInfo;

class ModInfoRequest extends JsonAbsRequest<Result<ModInfo>> {
    final ApiClient api;

    ModInfoRequest(ApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
