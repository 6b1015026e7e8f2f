/*
 * Typed LiteHttp JSON request whose reply is parsed as Result<List<UserLibrary>>; it holds the
 * LibraryApi given to it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.UserLibrary;

import java.util.List;

class UserLibraryListRequest2 extends JsonAbsRequest<Result<List<UserLibrary>>> {

    final LibraryApi api;

    UserLibraryListRequest2(LibraryApi c, String url) {
        super(url);
        api = c;
    }
}
