/*
 * Typed request that parses a paged BaseListModel of DTABookInfo inside a Result, owned by
 * ReadingApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.DTABookInfo;

class DtaBookListRequest2 extends JsonAbsRequest<Result<BaseListModel<DTABookInfo>>> {

    final ReadingApiClient owner;

    DtaBookListRequest2(ReadingApiClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
