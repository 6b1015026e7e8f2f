/*
 * Typed request that parses one SendBook inside a Result, used by SendBookClient.getSendBook.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SendBook;

class SendBookRequest extends JsonAbsRequest<Result<SendBook>> {

    final SendBookClient owner;

    SendBookRequest(SendBookClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
