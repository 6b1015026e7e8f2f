/*
 * Typed JSON request that parses its reply as Result<String> and holds the ReportApi passed in.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ReaderReportSubmitRequest extends JsonAbsRequest<Result<String>> {

    final ReportApi api;

    ReaderReportSubmitRequest(ReportApi c, String url) {
        super(url);
        api = c;
    }
}
