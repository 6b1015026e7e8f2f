/*
 * Result<String> JSON request created with a URL and a BookApi, which it holds as a final field.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class PayStringRequest extends JsonAbsRequest<Result<String>> {

    PayStringRequest(BookApi api, String url) {
        super(url);
        this.api = api;
    }

    final BookApi api;
}
