/*
 * JSON request returning Result<String>, constructed only inside this package with the BookService
 * that owns it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class BookStringRequest extends JsonAbsRequest<Result<String>> {

    BookStringRequest(BookService api, String url) {
        super(url);
        this.api = api;
    }

    final BookService api;
}
