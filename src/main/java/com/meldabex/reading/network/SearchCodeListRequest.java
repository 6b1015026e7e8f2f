/*
 * Typed LiteHttp JSON request whose reply is parsed as Result<List<SeachCode>>; it holds the
 * LibraryApi given to it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SeachCode;

import java.util.List;

class SearchCodeListRequest extends JsonAbsRequest<Result<List<SeachCode>>> {

    final LibraryApi api;

    SearchCodeListRequest(LibraryApi c, String url) {
        super(url);
        api = c;
    }
}
