/*
 * Same reply type as RoomListRequest, a Result holding an ATGRoomInfo list, and likewise keeps its
 * AtgApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ATGRoomInfo;

import java.util.List;

class RoomListRequestB extends JsonAbsRequest<Result<List<ATGRoomInfo>>> {

    RoomListRequestB(AtgApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final AtgApiClient api;
}
