/*
 * A JSON request typed to parse a Result holding one GiftDetails, keeping the GiftInviteApi it was
 * built with.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.GiftDetails;

class GiftDetailsRequest extends JsonAbsRequest<Result<GiftDetails>> {
    final GiftInviteApi api;

    GiftDetailsRequest(GiftInviteApi api, String url) {
        super(url);
        this.api = api;
    }
}
