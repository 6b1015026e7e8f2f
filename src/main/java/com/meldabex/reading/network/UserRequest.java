/*
 * JSON request typed to parse into Result<User>, holding the UserApiClient passed in together with
 * its URL.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.User;

class UserRequest extends JsonAbsRequest<Result<User>> {

    final UserApiClient service;

    UserRequest(UserApiClient service, String url) {
        super(url);
        this.service = service;
    }
}
