/*
 * Typed request for a paged response, parsed as Result<BaseListModel<DTABookInfo>>. It keeps the
 * ReadingApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.DTABookInfo;

class DtaBookPageRequest extends JsonAbsRequest<Result<BaseListModel<DTABookInfo>>> {

    final ReadingApiClient client;

    DtaBookPageRequest(ReadingApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
