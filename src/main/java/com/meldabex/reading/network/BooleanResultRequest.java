/*
 * Typed JSON request that parses its reply as Result<Boolean> and holds the LibraryApi passed in.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class BooleanResultRequest extends JsonAbsRequest<Result<Boolean>> {

    final LibraryApi api;

    BooleanResultRequest(LibraryApi c, String url) {
        super(url);
        api = c;
    }
}
