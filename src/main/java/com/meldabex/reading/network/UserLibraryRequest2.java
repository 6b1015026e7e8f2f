/*
 * Typed JSON request that parses its reply as Result<UserLibrary> and holds the LibraryApi passed
 * in.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.UserLibrary;

class UserLibraryRequest2 extends JsonAbsRequest<Result<UserLibrary>> {

    final LibraryApi api;

    UserLibraryRequest2(LibraryApi c, String url) {
        super(url);
        api = c;
    }
}
