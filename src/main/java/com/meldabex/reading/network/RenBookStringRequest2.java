/*
 * Typed request whose response is a Result of plain String, owned by BookShopClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class RenBookStringRequest2 extends JsonAbsRequest<Result<String>> {

    final BookShopClient owner;

    RenBookStringRequest2(BookShopClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
