/*
 * Typed JSON request that parses its reply as Result<String> and holds the LibraryApi passed in.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class LibraryBindRequest extends JsonAbsRequest<Result<String>> {

    final LibraryApi api;

    LibraryBindRequest(LibraryApi c, String url) {
        super(url);
        api = c;
    }
}
