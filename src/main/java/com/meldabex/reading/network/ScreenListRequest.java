/*
 * Typed JSON request whose response is a Result holding a list of Screen; it keeps the
 * SystemApiClient it was built with.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Screen;

import java.util.List;

class ScreenListRequest extends JsonAbsRequest<Result<List<Screen>>> {
    final SystemApiClient client;

    ScreenListRequest(SystemApiClient client, String url) {
        super(url);
        this.client = client;
    }
}
