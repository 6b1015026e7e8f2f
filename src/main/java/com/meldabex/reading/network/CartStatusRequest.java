/*
 * Result<String> JSON request built from a URL and an AccountApiClient, which it keeps as a final
 * field.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class CartStatusRequest extends JsonAbsRequest<Result<String>> {

    CartStatusRequest(AccountApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final AccountApiClient api;
}
