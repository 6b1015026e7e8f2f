/*
 * Built by AddressApi.fetchJdCountyList; it parses the reply as Result<List<JDAddressInfo>> and
 * holds that AddressApi instance.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.JDAddressInfo;

import java.util.List;

class JdCountyListRequest extends JsonAbsRequest<Result<List<JDAddressInfo>>> {

    final AddressApi api;

    JdCountyListRequest(AddressApi c, String url) {
        super(url);
        api = c;
    }
}
