/*
 * Typed request for a paged response, parsed as Result<BaseListModel<SeatRecordInfo>>. It keeps
 * the ReaderApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.SeatRecordInfo;

class SeatRecordListRequest extends JsonAbsRequest<Result<BaseListModel<SeatRecordInfo>>> {

    final ReaderApiClient client;

    SeatRecordListRequest(ReaderApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
