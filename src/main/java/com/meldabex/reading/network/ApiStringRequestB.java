/*
 * Same shape as ApiStringRequest: a Result<String> JSON request keeping a reference to its
 * UserApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ApiStringRequestB extends JsonAbsRequest<Result<String>> {

    ApiStringRequestB(UserApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final UserApiClient api;
}
