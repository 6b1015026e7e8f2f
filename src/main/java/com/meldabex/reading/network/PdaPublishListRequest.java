/*
 * Typed request whose JSON response parses as Result<List<PADPublishInfo>>. It keeps the
 * ReadingApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.PADPublishInfo;

import java.util.List;

class PdaPublishListRequest extends JsonAbsRequest<Result<List<PADPublishInfo>>> {

    final ReadingApiClient client;

    PdaPublishListRequest(ReadingApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
