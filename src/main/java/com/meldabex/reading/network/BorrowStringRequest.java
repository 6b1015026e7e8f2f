/*
 * Typed request for a Result wrapping a plain String, owned by BorrowClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class BorrowStringRequest extends JsonAbsRequest<Result<String>> {

    final BorrowClient owner;

    BorrowStringRequest(BorrowClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
