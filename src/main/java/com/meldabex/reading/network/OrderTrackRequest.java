/*
 * Request that parses its JSON reply into a Result holding one OrderTrack, and keeps the given
 * BookService.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.OrderTrack;

class OrderTrackRequest extends JsonAbsRequest<Result<OrderTrack>> {
	final BookService api;
	OrderTrackRequest(BookService api,String url) {
		super(url);
		this.api = api;
	}

}
