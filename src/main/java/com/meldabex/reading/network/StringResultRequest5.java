/*
 * JSON request parsed into Result<String>; it keeps the ReportApi passed to its constructor.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class StringResultRequest5 extends JsonAbsRequest<Result<String>> {

    final ReportApi api;

    StringResultRequest5(ReportApi api, String url) {
        super(url);
        this.api = api;
    }
}
