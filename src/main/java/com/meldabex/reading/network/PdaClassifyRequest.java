/*
 * Typed request whose JSON response parses as Result<PDAZtClassifyInfo>. It keeps the
 * ReadingApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.PDAZtClassifyInfo;

class PdaClassifyRequest extends JsonAbsRequest<Result<PDAZtClassifyInfo>> {

    final ReadingApiClient client;

    PdaClassifyRequest(ReadingApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
