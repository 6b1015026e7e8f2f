/*
 * JSON request that parses a Result holding a List of FindBook items, keeping the FindBookClient
 * that issued it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.FindBook;

import java.util.List;

class FindBookListRequest extends JsonAbsRequest<Result<List<FindBook>>> {
    final FindBookClient api;

    FindBookListRequest(FindBookClient api, String url) {
        super(url);
        this.api = api;
    }

}
