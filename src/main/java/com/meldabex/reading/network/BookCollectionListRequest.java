/*
 * Request bound to Result<List<BookCollection>>, so the JSON reply decodes into a list of
 * collections; the BookApi reference is kept final.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BookCollection;

import java.util.List;

class BookCollectionListRequest extends JsonAbsRequest<Result<List<BookCollection>>> {

    BookCollectionListRequest(BookApi api, String url) {
        super(url);
        this.api = api;
    }

    final BookApi api;
}
