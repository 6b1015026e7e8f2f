/*
 * Request for one URL whose JSON reply becomes Result<List<CartBookInfo>>; it stores the
 * BookService passed in.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.CartBookInfo;

import java.util.List;

class CartBookListRequest extends JsonAbsRequest<Result<List<CartBookInfo>>> {

    CartBookListRequest(BookService api, String url) {
        super(url);
        this.api = api;
    }

    final BookService api;
}
