/*
 * Parses a Result of String and keeps the BookShopClient that built the request.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ShopStringRequest extends JsonAbsRequest<Result<String>> {
    final BookShopClient api;

    ShopStringRequest(BookShopClient api, String url) {
        super(url);
        this.api = api;
    }
}
