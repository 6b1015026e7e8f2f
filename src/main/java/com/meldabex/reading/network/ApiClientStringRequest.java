/*
 * JSON request typed to parse a Result of String, holding the ApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ApiClientStringRequest extends JsonAbsRequest<Result<String>> {
    final ApiClient api;

    ApiClientStringRequest(ApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
