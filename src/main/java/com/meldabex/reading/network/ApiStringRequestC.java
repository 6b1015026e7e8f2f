/*
 * JSON request decoded as Result<String>; the package-private constructor stores the
 * AccountApiClient that created it alongside the URL.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ApiStringRequestC extends JsonAbsRequest<Result<String>> {

    ApiStringRequestC(AccountApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final AccountApiClient api;
}
