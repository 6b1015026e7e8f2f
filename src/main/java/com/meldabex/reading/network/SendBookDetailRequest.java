/*
 * Typed request that parses a single SendBook inside a Result, used when adding a send-book.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SendBook;

class SendBookDetailRequest extends JsonAbsRequest<Result<SendBook>> {

    final SendBookClient owner;

    SendBookDetailRequest(SendBookClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
