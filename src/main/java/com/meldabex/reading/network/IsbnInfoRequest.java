/*
 * JSON request that parses a Result of IsbnInfo, holding the BookInfoApi that sends it from
 * loadIsbnInfo.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.IsbnInfo;

class IsbnInfoRequest extends JsonAbsRequest<Result<IsbnInfo>> {
    final BookInfoApi api;

    IsbnInfoRequest(BookInfoApi api, String url) {
        super(url);
        this.api = api;
    }
}
