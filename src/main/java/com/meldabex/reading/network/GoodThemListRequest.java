/*
 * Request type for the theme listing; its JSON reply parses into a Result list of GoodThem
 * entries.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.GoodThem;

import java.util.List;

class GoodThemListRequest extends JsonAbsRequest<Result<List<GoodThem>>> {

    /**
     * Reference to the BookApiClient that built this request.
     */
    final BookApiClient api;

    GoodThemListRequest(BookApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
