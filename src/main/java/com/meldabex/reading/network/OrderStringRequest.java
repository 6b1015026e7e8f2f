/*
 * Request that parses its JSON reply into a String Result, and keeps the given BookService.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class OrderStringRequest extends JsonAbsRequest<Result<String>> {
	final BookService api;
	OrderStringRequest(BookService api,String url) {
		super(url);
		this.api = api;
	}
}
