/*
 * JSON request that parses a Result of ShopInfo, holding the BookShopClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ShopInfo;

class ShopInfoRequest extends JsonAbsRequest<Result<ShopInfo>> {
    final BookShopClient api;

    ShopInfoRequest(BookShopClient api, String url) {
        super(url);
        this.api = api;
    }

}
