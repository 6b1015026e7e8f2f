/*
 * Typed request whose JSON response parses as Result<List<GuessLikeRoomInfo>>. It keeps the
 * GuessLikeClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.GuessLikeRoomInfo;

import java.util.List;

class GuessLikeRoomListRequest extends JsonAbsRequest<Result<List<GuessLikeRoomInfo>>> {

    final GuessLikeClient client;

    GuessLikeRoomListRequest(GuessLikeClient client, String url) {
        super(url);
        this.client = client;
    }
}
