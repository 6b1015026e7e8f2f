/*
 * Typed request whose JSON response parses as Result<List<OrderInfo>>. It keeps the
 * ReaderApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.OrderInfo;

import java.util.List;

class OrderListRequest extends JsonAbsRequest<Result<List<OrderInfo>>> {

    final ReaderApiClient client;

    OrderListRequest(ReaderApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
