package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.DiscoverInfo;

import java.util.List;

/**
 * JSON request parsing DiscoverInfo entries for a beacon, holding the DiscoverApi that built it.
 */
class DiscoverListRequest extends JsonAbsRequest<Result<List<DiscoverInfo>>> {


    DiscoverListRequest(DiscoverApi discoverApi, String url) {
        super(url);
        owner = discoverApi;
    }

    final DiscoverApi owner;
}
