/*
 * A JSON request typed to parse a Result holding a list of BorrowInfo, keeping the BorrowClient it
 * was built with.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BorrowInfo;

import java.util.List;

class BorrowInfoRequest extends JsonAbsRequest<Result<List<BorrowInfo>>> {
    final BorrowClient api;

    BorrowInfoRequest(BorrowClient api, String url) {
        super(url);
        this.api = api;
    }
}
