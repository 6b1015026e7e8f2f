/*
 * Typed request that parses a Result holding a list of SendBook, used by
 * SendBookClient.getSendBooks.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SendBook;

import java.util.List;

class SendBookListRequest extends JsonAbsRequest<Result<List<SendBook>>> {

    final SendBookClient owner;

    SendBookListRequest(SendBookClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
