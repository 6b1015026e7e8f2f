/*
 * Typed request that parses a Result holding a list of InviteGift, owned by GiftInviteApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.InviteGift;

import java.util.List;

class InviteGiftListRequest extends JsonAbsRequest<Result<List<InviteGift>>> {

    final GiftInviteApi owner;

    InviteGiftListRequest(GiftInviteApi owner, String url) {
        super(url);
        this.owner = owner;
    }

}
