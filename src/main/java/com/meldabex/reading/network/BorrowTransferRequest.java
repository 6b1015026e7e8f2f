/*
 * Typed JSON request for BorrowClient.transferBook. Its reply is typed as a Result holding a
 * string.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class BorrowTransferRequest extends JsonAbsRequest<Result<String>> {
    final BorrowClient client;

    BorrowTransferRequest(BorrowClient client, String url) {
        super(url);
        this.client = client;
    }

}
