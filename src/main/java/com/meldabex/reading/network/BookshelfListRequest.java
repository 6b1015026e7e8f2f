/*
 * JSON request whose response parses into a Result that wraps a BaseListModel of RenBookshelf
 * entries. It keeps the BookShopClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.RenBookshelf;

class BookshelfListRequest extends JsonAbsRequest<Result<BaseListModel<RenBookshelf>>>{
    final BookShopClient api;

    BookshelfListRequest(BookShopClient api, String url) {
        super(url);
        this.api = api;
    }
}
