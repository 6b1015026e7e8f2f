/*
 * Typed request that parses a single PDAShoppingInfo inside a Result, owned by ReadingApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.PDAShoppingInfo;

class PdaShoppingRequest2 extends JsonAbsRequest<Result<PDAShoppingInfo>> {

    final ReadingApiClient owner;

    PdaShoppingRequest2(ReadingApiClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
