/*
 * Typed request that parses a JSON reply into Result<List<BookCollection>>. It keeps the BookApi
 * that built it as owner.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BookCollection;

import java.util.List;

class BookCollectionListRequest2 extends JsonAbsRequest<Result<List<BookCollection>>> {
    final BookApi owner;

    BookCollectionListRequest2(BookApi bookApi, String url) {
        super(url);
        owner = bookApi;
    }
}
