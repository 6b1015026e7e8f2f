/*
 * Typed LiteHttp JSON request whose reply is parsed as Result<List<ReaderFloorInfo>>; it holds the
 * ReportApi given to it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ReaderFloorInfo;

import java.util.List;

class ReaderFloorListRequest extends JsonAbsRequest<Result<List<ReaderFloorInfo>>> {

    final ReportApi api;

    ReaderFloorListRequest(ReportApi c, String url) {
        super(url);
        api = c;
    }
}
