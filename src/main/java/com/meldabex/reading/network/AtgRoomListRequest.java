/*
 * Request for the AtgApiClient room list. It parses the JSON reply into Result<List<ATGRoomInfo>>
 * and records its creating client as owner.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ATGRoomInfo;

import java.util.List;

class AtgRoomListRequest extends JsonAbsRequest<Result<List<ATGRoomInfo>>> {
    final AtgApiClient owner;

    AtgRoomListRequest(AtgApiClient atgApiClient, String url) {
        super(url);
        owner = atgApiClient;
    }
}
