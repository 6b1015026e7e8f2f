/*
 * Typed request for banner lists, parsed from JSON as a Result of GuessLikeInfo.Banner items, tied
 * to its GuessLikeClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.GuessLikeInfo;

import java.util.List;

class BannerListRequest2 extends JsonAbsRequest<Result<List<GuessLikeInfo.Banner>>> {

    final GuessLikeClient owner;

    BannerListRequest2(GuessLikeClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
