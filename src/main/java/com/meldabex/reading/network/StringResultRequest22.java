/*
 * JSON request parsed into Result<String>; it keeps the LibraryApi2 passed to its constructor.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class StringResultRequest22 extends JsonAbsRequest<Result<String>> {

    final LibraryApi2 api;

    StringResultRequest22(LibraryApi2 api, String url) {
        super(url);
        this.api = api;
    }
}
