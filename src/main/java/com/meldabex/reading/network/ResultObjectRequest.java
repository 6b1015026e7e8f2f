/*
 * JSON request for GiftInviteApi whose reply is a Result carrying a plain Object.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class ResultObjectRequest extends JsonAbsRequest<Result<Object>> {
    final GiftInviteApi client;

    ResultObjectRequest(GiftInviteApi client, String url) {
        super(url);
        this.client = client;
    }

}
