/*
 * Parses a Result of String from JSON and keeps the issuing ReaderApiClient in its api field.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ReaderStringRequest extends JsonAbsRequest<Result<String>> {
    final ReaderApiClient api;

    ReaderStringRequest(ReaderApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
