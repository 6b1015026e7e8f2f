/*
 * Typed request that parses the JSON reply into Result<DefaultCount> and keeps the creating
 * ApiClient as owner.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.DefaultCount;

class DefaultCountRequest extends JsonAbsRequest<Result<DefaultCount>> {
    final ApiClient owner;

    DefaultCountRequest(ApiClient apiClient, String url) {
        super(url);
        owner = apiClient;
    }
}
