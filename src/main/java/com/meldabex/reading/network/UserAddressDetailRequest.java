/*
 * Built by AddressApi.fetchUserAddress; it parses the reply as Result<UserAddress> and holds that
 * AddressApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.UserAddress;

class UserAddressDetailRequest extends JsonAbsRequest<Result<UserAddress>> {

    final AddressApi api;

    UserAddressDetailRequest(AddressApi c, String url) {
        super(url);
        api = c;
    }
}
