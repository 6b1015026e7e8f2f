/*
 * Typed request whose JSON response parses as Result<List<RenBookRecommend>>. It keeps the
 * BookShopClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.RenBookRecommend;

import java.util.List;

class RenBookRecommendListRequest extends JsonAbsRequest<Result<List<RenBookRecommend>>> {

    final BookShopClient client;

    RenBookRecommendListRequest(BookShopClient client, String url) {
        super(url);
        this.client = client;
    }
}
