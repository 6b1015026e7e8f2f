/*
 * Typed request that parses the JSON reply into Result<User> and keeps the creating UserApiClient
 * as owner.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.User;

class UserRequest2 extends JsonAbsRequest<Result<User>> {
    final UserApiClient owner;

    UserRequest2(UserApiClient userApiClient, String url) {
        super(url);
        owner = userApiClient;
    }
}
