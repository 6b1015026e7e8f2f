/*
 * Typed request whose JSON response parses as Result<List<Banner>>. It keeps the BannerClient that
 * created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Banner;

import java.util.List;

class BannerListRequest extends JsonAbsRequest<Result<List<Banner>>> {

    final BannerClient client;

    BannerListRequest(BannerClient client, String url) {
        super(url);
        this.client = client;
    }
}
