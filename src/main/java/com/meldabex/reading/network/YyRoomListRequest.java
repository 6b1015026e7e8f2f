/*
 * Typed request whose JSON response parses as Result<List<YyRoomInfo>>. It keeps the ApiClient
 * that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.YyRoomInfo;

import java.util.List;

class YyRoomListRequest extends JsonAbsRequest<Result<List<YyRoomInfo>>> {

    final ApiClient client;

    YyRoomListRequest(ApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
