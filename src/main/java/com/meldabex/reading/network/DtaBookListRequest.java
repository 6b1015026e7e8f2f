/*
 * Typed request whose JSON response parses as Result<List<DTABookInfo>>. It keeps the
 * ReadingApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.DTABookInfo;

import java.util.List;

class DtaBookListRequest extends JsonAbsRequest<Result<List<DTABookInfo>>> {

    final ReadingApiClient client;

    DtaBookListRequest(ReadingApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
