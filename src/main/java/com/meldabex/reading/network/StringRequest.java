/*
 * Request whose JSON reply is parsed into Result<String>; the LibraryApi that created it is its
 * owner.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class StringRequest extends JsonAbsRequest<Result<String>> {
    final LibraryApi owner;

    StringRequest(LibraryApi libraryApi, String url) {
        super(url);
        owner = libraryApi;
    }
}
