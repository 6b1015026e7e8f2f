/*
 * Typed request that parses a single InviteCode inside a Result, owned by GiftInviteApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.InviteCode;

class InviteCodeRequest extends JsonAbsRequest<Result<InviteCode>> {

    final GiftInviteApi owner;

    InviteCodeRequest(GiftInviteApi owner, String url) {
        super(url);
        this.owner = owner;
    }

}
