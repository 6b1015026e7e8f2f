/*
 * Request type for a page of new books; its JSON reply parses into a Result list of NewBook.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.NewBook;

import java.util.List;

class NewBookListRequest extends JsonAbsRequest<Result<List<NewBook>>> {

    /**
     * Reference to the BookApiClient that built this request.
     */
    final BookApiClient api;

    NewBookListRequest(BookApiClient api, String url) {
        super(url);
        this.api = api;
    }

}
