/*
 * Request that parses its JSON reply into a Result holding a JDPrice list, and keeps the given
 * BookService.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.JDPrice;

import java.util.List;

class JDPriceListRequest extends JsonAbsRequest<Result<List<JDPrice>>> {
	final BookService api;
	JDPriceListRequest(BookService api,String url) {
		super(url);
		this.api = api;
	}

}
