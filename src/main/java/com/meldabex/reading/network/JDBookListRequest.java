/*
 * Request that parses its JSON reply into a Result holding a JDBook list, and keeps the given
 * BookService.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.JDBook;

import java.util.List;

class JDBookListRequest extends JsonAbsRequest<Result<List<JDBook>>> {
	final BookService api;
	JDBookListRequest(BookService api,String url) {
		super(url);
		this.api = api;
	}

}
