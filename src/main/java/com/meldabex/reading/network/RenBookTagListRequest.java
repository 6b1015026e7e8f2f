/*
 * Typed request whose JSON response parses as Result<List<String>>. It keeps the ReadingApiClient
 * that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

import java.util.List;

class RenBookTagListRequest extends JsonAbsRequest<Result<List<String>>> {

    final ReadingApiClient client;

    RenBookTagListRequest(ReadingApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
