/*
 * Request type whose JSON reply parses into a Result holding a list of GoodBookType, built by
 * BookApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.GoodBookType;

import java.util.List;

class BookTypeListRequest extends JsonAbsRequest<Result<List<GoodBookType>>> {

    /**
     * Reference to the BookApiClient that built this request.
     */
    final BookApiClient api;

    BookTypeListRequest(BookApiClient api, String url) {
        super(url);
        this.api = api;
    }

}
