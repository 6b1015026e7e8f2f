/*
 * Request type whose JSON reply parses into a Result holding one UserAddress, built by AddressApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.UserAddress;

class UserAddressRequest extends JsonAbsRequest<Result<UserAddress>> {

    /**
     * Reference to the AddressApi that built this request.
     */
    final AddressApi api;

    UserAddressRequest(AddressApi api, String url) {
        super(url);
        this.api = api;
    }


}
