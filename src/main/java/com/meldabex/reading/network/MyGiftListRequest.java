/*
 * JSON request built with a GiftInviteApi. Its reply is typed as a Result holding a list of MyGift
 * entries.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.MyGift;

import java.util.List;

class MyGiftListRequest extends JsonAbsRequest<Result<List<MyGift>>> {
    final GiftInviteApi client;

    MyGiftListRequest(GiftInviteApi client, String url) {
        super(url);
        this.client = client;
    }

}
