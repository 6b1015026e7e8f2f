/*
 * Result<String> JSON request for a given URL, keeping the UserApiClient passed to its
 * constructor.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ApiStringRequestD extends JsonAbsRequest<Result<String>> {

    ApiStringRequestD(UserApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final UserApiClient api;
}
