/*
 * Request that parses its JSON reply into a Result holding a BookMall list, and keeps the
 * BookService it was given.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.BookMall;

import java.util.List;

class BookMallListRequest extends JsonAbsRequest<Result<List<BookMall>>> {
	final BookService api;
	BookMallListRequest(BookService api,String url) {
		super(url);
		this.api = api;
	}

}
