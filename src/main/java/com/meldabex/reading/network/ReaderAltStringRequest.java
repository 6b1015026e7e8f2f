/*
 * JSON request typed to a Result of String, holding the ReaderApiClient that built it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ReaderAltStringRequest extends JsonAbsRequest<Result<String>> {
    final ReaderApiClient api;

    ReaderAltStringRequest(ReaderApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
