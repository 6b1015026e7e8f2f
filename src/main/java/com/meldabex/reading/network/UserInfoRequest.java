/*
 * Request that parses its JSON reply into a Result holding one User, and keeps the given
 * UserApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.User;

class UserInfoRequest extends JsonAbsRequest<Result<User>> {
	final UserApiClient api;
	UserInfoRequest(UserApiClient api, String url) {
		super(url);
		this.api = api;
	}
	
}
