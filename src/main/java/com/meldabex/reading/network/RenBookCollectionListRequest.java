/*
 * Typed request that parses a Result holding a list of RenBookCollection entries, owned by
 * BookShopClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.RenBookCollection;

import java.util.List;

class RenBookCollectionListRequest extends JsonAbsRequest<Result<List<RenBookCollection>>> {

    final BookShopClient owner;

    RenBookCollectionListRequest(BookShopClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
