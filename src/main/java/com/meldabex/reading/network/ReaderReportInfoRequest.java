/*
 * Typed LiteHttp JSON request whose reply is parsed as Result<ReaderReportInfo>; it holds the
 * ReportApi given to it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ReaderReportInfo;

class ReaderReportInfoRequest extends JsonAbsRequest<Result<ReaderReportInfo>> {

    final ReportApi api;

    ReaderReportInfoRequest(ReportApi c, String url) {
        super(url);
        api = c;
    }
}
