/*
 * Typed request whose JSON response is parsed as a Result holding a list of BookInfo, owned by
 * BookSearchClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BookInfo;

import java.util.List;

class BookInfoListRequest extends JsonAbsRequest<Result<List<BookInfo>>> {

    final BookSearchClient owner;

    BookInfoListRequest(BookSearchClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
