/*
 * Typed request whose JSON response parses as Result<GuessLikeInfo>. It keeps the GuessLikeClient
 * that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.GuessLikeInfo;

class GuessLikeInfoRequest extends JsonAbsRequest<Result<GuessLikeInfo>> {

    final GuessLikeClient client;

    GuessLikeInfoRequest(GuessLikeClient client, String url) {
        super(url);
        this.client = client;
    }
}
