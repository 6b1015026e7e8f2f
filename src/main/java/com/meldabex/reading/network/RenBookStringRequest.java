/*
 * Typed request whose JSON response parses as Result<String>. It keeps the BookShopClient that
 * created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class RenBookStringRequest extends JsonAbsRequest<Result<String>> {

    final BookShopClient client;

    RenBookStringRequest(BookShopClient client, String url) {
        super(url);
        this.client = client;
    }
}
