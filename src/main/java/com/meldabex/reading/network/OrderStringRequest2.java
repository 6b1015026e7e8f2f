/*
 * JSON request decoded as Result<String>, keeping the BookService that constructed it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class OrderStringRequest2 extends JsonAbsRequest<Result<String>> {

    OrderStringRequest2(BookService api, String url) {
        super(url);
        this.api = api;
    }

    final BookService api;
}
