/*
 * Typed JSON request whose response is a Result holding a list of UserLibrary; it keeps the
 * LibraryApi it was built with.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.UserLibrary;

import java.util.List;

class UserLibraryRequest extends JsonAbsRequest<Result<List<UserLibrary>>> {
    final LibraryApi api;

    UserLibraryRequest(LibraryApi api, String url) {
        super(url);
        this.api = api;
    }
}
