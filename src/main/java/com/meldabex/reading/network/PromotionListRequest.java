/*
 * JSON request whose reply decodes into a Result holding a ByPromotionInfo list; it keeps the
 * AccountApiClient that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ByPromotionInfo;

import java.util.List;

class PromotionListRequest extends JsonAbsRequest<Result<List<ByPromotionInfo>>> {

    PromotionListRequest(AccountApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final AccountApiClient api;
}
