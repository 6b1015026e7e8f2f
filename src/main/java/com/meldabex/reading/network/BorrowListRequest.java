/*
 * Typed request that parses its JSON response as a Result of BorrowInfo items, owned by
 * BorrowClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BorrowInfo;

import java.util.List;

class BorrowListRequest extends JsonAbsRequest<Result<List<BorrowInfo>>> {

    final BorrowClient owner;

    BorrowListRequest(BorrowClient owner, String url) {
        super(url);
        this.owner = owner;
    }

}
