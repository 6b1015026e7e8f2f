/*
 * Typed request that parses a Result holding a list of PDAChoosekBatchInfo, owned by
 * ReadingApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.PDAChoosekBatchInfo;

import java.util.List;

class PdaBatchListRequest extends JsonAbsRequest<Result<List<PDAChoosekBatchInfo>>> {

    final ReadingApiClient owner;

    PdaBatchListRequest(ReadingApiClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
