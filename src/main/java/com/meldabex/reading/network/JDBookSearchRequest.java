/*
 * Has the same result type as JDBookListRequest: it parses JSON into a Result of a JDBook list and
 * keeps the BookService.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.JDBook;

import java.util.List;

class JDBookSearchRequest extends JsonAbsRequest<Result<List<JDBook>>> {
	final BookService api;
	JDBookSearchRequest(BookService api,String url) {
		super(url);
		this.api = api;
	}

}
