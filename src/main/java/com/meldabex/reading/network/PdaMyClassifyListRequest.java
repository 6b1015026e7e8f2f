/*
 * Typed request whose JSON response parses as Result<List<PDAMyClassifyInfo>>. It keeps the
 * ReadingApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.PDAMyClassifyInfo;

import java.util.List;

class PdaMyClassifyListRequest extends JsonAbsRequest<Result<List<PDAMyClassifyInfo>>> {

    final ReadingApiClient client;

    PdaMyClassifyListRequest(ReadingApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
