/*
 * Typed LiteHttp JSON request whose reply is parsed as Result<List<LibraryBranch>>; it holds the
 * LibraryApi given to it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.LibraryBranch;

import java.util.List;

class LibraryBranchListRequest extends JsonAbsRequest<Result<List<LibraryBranch>>> {

    final LibraryApi api;

    LibraryBranchListRequest(LibraryApi c, String url) {
        super(url);
        api = c;
    }
}
