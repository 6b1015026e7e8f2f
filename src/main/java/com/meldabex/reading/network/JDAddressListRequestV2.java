/*
 * Request type whose reply also parses into a Result list of JDAddressInfo; it is kept as a
 * separate class from JDAddressListRequest.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.JDAddressInfo;

import java.util.List;

class JDAddressListRequestV2 extends JsonAbsRequest<Result<List<JDAddressInfo>>> {

    /**
     * Reference to the AddressApi that built this request.
     */
    final AddressApi api;

    JDAddressListRequestV2(AddressApi api, String url) {
        super(url);
        this.api = api;
    }


}
