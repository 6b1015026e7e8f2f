/*
 * Request type whose JSON reply parses into a Result holding a plain String, built by LibraryApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class StringResultRequest4 extends JsonAbsRequest<Result<String>> {

    /**
     * Reference to the LibraryApi that built it.
     */
    final LibraryApi api;

    StringResultRequest4(LibraryApi api, String url) {
        super(url);
        this.api = api;
    }

}
