/*
 * Like UserInfoRequest2, a Result<User> JSON request that stores the UserApiClient passed to its
 * constructor.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.User;

class UserInfoRequestB extends JsonAbsRequest<Result<User>> {

    UserInfoRequestB(UserApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final UserApiClient api;
}
