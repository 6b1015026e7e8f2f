/*
 * Built by AddressApi.deleteUserAddress; it parses the reply as Result<String> and holds that
 * AddressApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class DeleteUserAddressRequest extends JsonAbsRequest<Result<String>> {

    final AddressApi api;

    DeleteUserAddressRequest(AddressApi c, String url) {
        super(url);
        api = c;
    }
}
