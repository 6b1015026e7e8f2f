/*
 * Typed request parsing a Result of HotWords items, used by BookSearchClient.searchBookDetails.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.HotWords;

import java.util.List;

class HotWordsSearchRequest extends JsonAbsRequest<Result<List<HotWords>>> {
    final BookSearchClient owner;

    HotWordsSearchRequest(BookSearchClient owner, String url) {
        super(url);
        this.owner = owner;
    }
}
