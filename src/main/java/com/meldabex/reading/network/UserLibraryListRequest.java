/*
 * Request type whose JSON reply parses into a Result holding a list of UserLibrary, built by
 * LibraryApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.UserLibrary;

import java.util.List;

class UserLibraryListRequest extends JsonAbsRequest<Result<List<UserLibrary>>> {

    /**
     * Reference to the LibraryApi that built this request.
     */
    final LibraryApi api;

    UserLibraryListRequest(LibraryApi api, String url) {
        super(url);
        this.api = api;
    }



}
