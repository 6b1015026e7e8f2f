/*
 * JSON request whose reply decodes into Result<User>, holding the UserApiClient that built it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.User;

class UserInfoRequest2 extends JsonAbsRequest<Result<User>> {

    UserInfoRequest2(UserApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final UserApiClient api;
}
