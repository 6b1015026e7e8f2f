/*
 * Request fixing the reply type to Result<List<ATGRoomInfo>>, built from a URL and the
 * AtgApiClient it keeps.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ATGRoomInfo;

import java.util.List;

class RoomListRequest extends JsonAbsRequest<Result<List<ATGRoomInfo>>> {

    RoomListRequest(AtgApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final AtgApiClient api;
}
