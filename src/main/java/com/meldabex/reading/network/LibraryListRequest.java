/*
 * Request type whose JSON reply parses into a Result holding a list of Library entries, built by
 * LibraryApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Library;

import java.util.List;

class LibraryListRequest extends JsonAbsRequest<Result<List<Library>>> {

    /**
     * Reference to the LibraryApi that built this request.
     */
    final LibraryApi api;

    LibraryListRequest(LibraryApi api, String url) {
        super(url);
        this.api = api;
    }

}
