/*
 * Typed request whose JSON response parses as Result<List<RenMainList>>. It keeps the
 * BookShopClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.RenMainList;

import java.util.List;

class RenMainListRequest extends JsonAbsRequest<Result<List<RenMainList>>> {

    final BookShopClient client;

    RenMainListRequest(BookShopClient client, String url) {
        super(url);
        this.client = client;
    }
}
