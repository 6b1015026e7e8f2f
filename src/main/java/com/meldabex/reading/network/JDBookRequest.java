/*
 * Request that parses its JSON reply into a Result holding a single JDBook, and keeps the given
 * BookService.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.JDBook;

class JDBookRequest extends JsonAbsRequest<Result<JDBook>> {
	final BookService api;
	JDBookRequest(BookService api,String url) {
		super(url);
		this.api = api;
	}

}
