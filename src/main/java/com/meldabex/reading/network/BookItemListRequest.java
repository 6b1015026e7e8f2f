/*
 * Typed request whose JSON response parses as Result<List<BookItem>>. It keeps the
 * BookSearchClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BookItem;

import java.util.List;

class BookItemListRequest extends JsonAbsRequest<Result<List<BookItem>>> {

    final BookSearchClient client;

    BookItemListRequest(BookSearchClient client, String url) {
        super(url);
        this.client = client;
    }
}
