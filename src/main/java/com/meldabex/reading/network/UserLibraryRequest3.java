/*
 * JSON request parsed into Result<UserLibrary>; LibraryApi.getUserLibrary creates one and passes
 * itself as api.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.UserLibrary;

class UserLibraryRequest3 extends JsonAbsRequest<Result<UserLibrary>> {

    final LibraryApi api;

    UserLibraryRequest3(LibraryApi api, String url) {
        super(url);
        this.api = api;
    }
}
