/*
 * JSON request typed to decode its reply as a Result holding a list of BankCardInfo, keeping the
 * AccountApiClient that built it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BankCardInfo;

import java.util.List;

class BankCardListRequest extends JsonAbsRequest<Result<List<BankCardInfo>>> {

    BankCardListRequest(AccountApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final AccountApiClient api;
}
