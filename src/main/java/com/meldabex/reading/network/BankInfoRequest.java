/*
 * JSON request typed to parse its response into Result<BankInfo>, storing the AccountApiClient
 * passed in alongside the target URL.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BankInfo;

class BankInfoRequest extends JsonAbsRequest<Result<BankInfo>> {

    final AccountApiClient service;

    BankInfoRequest(AccountApiClient service, String url) {
        super(url);
        this.service = service;
    }
}
