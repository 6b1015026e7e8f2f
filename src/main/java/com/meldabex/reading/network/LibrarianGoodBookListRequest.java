/*
 * Typed request for librarian book picks, parsed as a Result of GuessLikeInfo.LibrarianGoodBook
 * items, owned by GuessLikeClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.GuessLikeInfo;

import java.util.List;

class LibrarianGoodBookListRequest extends JsonAbsRequest<Result<List<GuessLikeInfo.LibrarianGoodBook>>> {

    final GuessLikeClient owner;

    LibrarianGoodBookListRequest(GuessLikeClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
