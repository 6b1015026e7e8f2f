/*
 * Typed request that parses a Result holding a list of Strings, owned by ExaminationApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

import java.util.List;

class ShelfStringListRequest extends JsonAbsRequest<Result<List<String>>> {

    final ExaminationApi owner;

    ShelfStringListRequest(ExaminationApi owner, String url) {
        super(url);
        this.owner = owner;
    }

}
