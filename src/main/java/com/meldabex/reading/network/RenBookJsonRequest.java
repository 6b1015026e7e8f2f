/*
 * Typed request whose response is parsed as a plain JSONObject. It keeps the BookShopClient that
 * created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

import org.json.JSONObject;

class RenBookJsonRequest extends JsonAbsRequest<JSONObject> {

    final BookShopClient client;

    RenBookJsonRequest(BookShopClient client, String url) {
        super(url);
        this.client = client;
    }
}
