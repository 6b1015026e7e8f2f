/*
 * Built by AddressApi.fetchJdTownList; it parses the reply as Result<List<JDAddressInfo>> and
 * holds that AddressApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.JDAddressInfo;

import java.util.List;

class JdTownListRequest extends JsonAbsRequest<Result<List<JDAddressInfo>>> {

    final AddressApi api;

    JdTownListRequest(AddressApi c, String url) {
        super(url);
        api = c;
    }
}
