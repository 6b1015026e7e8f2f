/*
 * Built by SelfStudyRankApi.fetchSelfStudyRank; it parses the reply as Result<SelfStudyRanInfo>
 * and holds that API object.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.SelfStudyRanInfo;

class SelfStudyRankRequest extends JsonAbsRequest<Result<SelfStudyRanInfo>> {

    final SelfStudyRankApi api;

    SelfStudyRankRequest(SelfStudyRankApi c, String url) {
        super(url);
        api = c;
    }
}
