/*
 * Request that parses its JSON reply into a String Result, and keeps the given UserApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ReceiptStringRequest extends JsonAbsRequest<Result<String>> {
	final UserApiClient api;
	ReceiptStringRequest(UserApiClient api,String url) {
		super(url);
		this.api = api;
	}

}
