/*
 * Typed JSON request whose response is a Result holding one ATGRoomInfo; it keeps the AtgApiClient
 * it was built with.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ATGRoomInfo;

class RoomInfoRequest extends JsonAbsRequest<Result<ATGRoomInfo>> {
    final AtgApiClient client;

    RoomInfoRequest(AtgApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
