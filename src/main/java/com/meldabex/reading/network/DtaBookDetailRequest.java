/*
 * Typed request that parses a single DTABookInfo inside a Result, owned by ReadingApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.DTABookInfo;

class DtaBookDetailRequest extends JsonAbsRequest<Result<DTABookInfo>> {

    final ReadingApiClient owner;

    DtaBookDetailRequest(ReadingApiClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
