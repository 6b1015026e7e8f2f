/*
 * Typed LiteHttp JSON request for BorrowClient.returnBook, whose reply is a Result holding a
 * string.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class BorrowReturnRequest extends JsonAbsRequest<Result<String>> {
    final BorrowClient client;

    BorrowReturnRequest(BorrowClient client, String url) {
        super(url);
        this.client = client;
    }

}
