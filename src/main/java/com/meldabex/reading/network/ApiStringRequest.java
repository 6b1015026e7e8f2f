/*
 * JSON request whose reply is parsed as Result<String>, holding the UserApiClient that built it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ApiStringRequest extends JsonAbsRequest<Result<String>> {

    ApiStringRequest(UserApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final UserApiClient api;
}
