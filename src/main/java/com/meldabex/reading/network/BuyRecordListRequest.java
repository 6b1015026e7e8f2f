/*
 * Decodes its JSON reply as a Result holding a BuyRecordInfo list, and keeps the BookService that
 * built it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BuyRecordInfo;

import java.util.List;

class BuyRecordListRequest extends JsonAbsRequest<Result<List<BuyRecordInfo>>> {

    BuyRecordListRequest(BookService api, String url) {
        super(url);
        this.api = api;
    }

    final BookService api;
}
