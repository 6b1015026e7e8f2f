/*
 * Typed request for a Result of plain String, owned by ExaminationApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ShelfStringRequest extends JsonAbsRequest<Result<String>> {

    final ExaminationApi owner;

    ShelfStringRequest(ExaminationApi owner, String url) {
        super(url);
        this.owner = owner;
    }

}
