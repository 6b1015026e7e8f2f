/*
 * Request type whose JSON reply parses into a Result holding a list of Address entries, built by
 * AddressApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Address;

import java.util.List;

class AddressListRequest extends JsonAbsRequest<Result<List<Address>>> {

    /**
     * Reference to the AddressApi that builds this request.
     */
    final AddressApi api;

    AddressListRequest(AddressApi api, String url) {
        super(url);
        this.api = api;
    }

}
