/*
 * JSON request parsing its response into Result<String>, holding the BookApi instance passed to
 * its constructor.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class StringResultRequest3 extends JsonAbsRequest<Result<String>> {

    final BookApi service;

    StringResultRequest3(BookApi service, String url) {
        super(url);
        this.service = service;
    }
}
