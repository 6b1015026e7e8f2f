/*
 * JSON request whose response parses into Result<String>; BookService.deleteCartBook creates it,
 * passing itself as service.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class DeleteCartRequest extends JsonAbsRequest<Result<String>> {

    final BookService service;

    DeleteCartRequest(BookService service, String url) {
        super(url);
        this.service = service;
    }
}
