package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.MainInfo;

import java.util.List;

/**
 * JSON request parsing a list of MainInfo, holding the MainInfoApi that built it.
 */
class MainInfoListRequest extends JsonAbsRequest<Result<List<MainInfo>>> {

    MainInfoListRequest(MainInfoApi mainInfoApi, String url) {
        super(url);
        owner = mainInfoApi;
    }

    final MainInfoApi owner;
}
