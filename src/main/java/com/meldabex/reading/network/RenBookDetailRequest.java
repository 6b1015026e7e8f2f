/*
 * Typed request that parses one RenBookDetail inside a Result, owned by BookShopClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.RenBookDetail;

class RenBookDetailRequest extends JsonAbsRequest<Result<RenBookDetail>> {

    final BookShopClient owner;

    RenBookDetailRequest(BookShopClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
