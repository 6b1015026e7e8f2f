/*
 * Built by AddressApi.fetchUserAddressList; it parses the reply as Result<List<UserAddress>> and
 * holds that AddressApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.UserAddress;

import java.util.List;

class UserAddressListRequest extends JsonAbsRequest<Result<List<UserAddress>>> {

    final AddressApi api;

    UserAddressListRequest(AddressApi c, String url) {
        super(url);
        api = c;
    }
}
