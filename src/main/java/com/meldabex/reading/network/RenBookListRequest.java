/*
 * Typed request that parses a paged BaseListModel of RenBookInfo inside a Result, owned by
 * BookShopClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.RenBookInfo;

class RenBookListRequest extends JsonAbsRequest<Result<BaseListModel<RenBookInfo>>> {

    final BookShopClient owner;

    RenBookListRequest(BookShopClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
