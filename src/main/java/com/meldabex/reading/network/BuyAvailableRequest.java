/*
 * Request that parses its JSON reply into a Result holding one BuyAvailable, and keeps the given
 * BookService.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BuyAvailable;

class BuyAvailableRequest extends JsonAbsRequest<Result<BuyAvailable>> {
	final BookService api;
	BuyAvailableRequest(BookService api,String url) {
		super(url);
		this.api = api;
	}

}
