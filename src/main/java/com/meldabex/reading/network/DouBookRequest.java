package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.DouBookInfo;

/**
 * Parses a DouBookInfo directly, without the Result wrapper the other requests use.
 */
class DouBookRequest extends JsonAbsRequest<DouBookInfo> {
    final BookInfoApi owner;

    DouBookRequest(BookInfoApi bookInfoApi, String url) {
        super(url);
        owner = bookInfoApi;
    }

}
