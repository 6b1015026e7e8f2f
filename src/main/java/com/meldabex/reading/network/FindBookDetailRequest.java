/*
 * Typed request whose JSON response parses as Result<FindBook>. It keeps the FindBookClient that
 * created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.FindBook;

class FindBookDetailRequest extends JsonAbsRequest<Result<FindBook>> {

    final FindBookClient client;

    FindBookDetailRequest(FindBookClient client, String url) {
        super(url);
        this.client = client;
    }
}
