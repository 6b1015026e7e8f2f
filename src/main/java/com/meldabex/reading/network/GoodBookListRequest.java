/*
 * Request type for books under one type level; its JSON reply parses into a Result list of
 * GoodBook.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.GoodBook;

import java.util.List;

class GoodBookListRequest extends JsonAbsRequest<Result<List<GoodBook>>> {

    /**
     * Reference to the BookApiClient that built this request.
     */
    final BookApiClient api;

    GoodBookListRequest(BookApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
