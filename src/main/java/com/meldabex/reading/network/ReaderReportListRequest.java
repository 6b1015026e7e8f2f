/*
 * Typed LiteHttp JSON request whose reply is parsed as a paged
 * Result<BaseListModel<ReaderReport>>; it holds the ReportApi given to it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.ReaderReport;

class ReaderReportListRequest extends JsonAbsRequest<Result<BaseListModel<ReaderReport>>> {

    final ReportApi api;

    ReaderReportListRequest(ReportApi c, String url) {
        super(url);
        api = c;
    }
}
