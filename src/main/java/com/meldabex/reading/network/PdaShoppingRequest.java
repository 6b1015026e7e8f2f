/*
 * Typed request whose JSON response parses as Result<PDAShoppingInfo>. It keeps the
 * ReadingApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.PDAShoppingInfo;

class PdaShoppingRequest extends JsonAbsRequest<Result<PDAShoppingInfo>> {

    final ReadingApiClient client;

    PdaShoppingRequest(ReadingApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
