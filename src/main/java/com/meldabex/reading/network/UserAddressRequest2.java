/*
 * Built by AddressApi.addUserAddress; it parses the reply as Result<UserAddress> and holds that
 * AddressApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.UserAddress;

class UserAddressRequest2 extends JsonAbsRequest<Result<UserAddress>> {

    final AddressApi api;

    UserAddressRequest2(AddressApi c, String url) {
        super(url);
        api = c;
    }
}
