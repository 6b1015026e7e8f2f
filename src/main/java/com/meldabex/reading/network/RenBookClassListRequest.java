/*
 * Typed request whose JSON response parses as Result<List<RenBookClass>>. It keeps the
 * BookShopClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.RenBookClass;

import java.util.List;

class RenBookClassListRequest extends JsonAbsRequest<Result<List<RenBookClass>>> {

    final BookShopClient client;

    RenBookClassListRequest(BookShopClient client, String url) {
        super(url);
        this.client = client;
    }
}
