/*
 * JSON request whose response is parsed into Result<AllocateInfo>; it keeps the AllocateApi
 * instance given to its constructor.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.AllocateInfo;

class AllocateInfoRequest extends JsonAbsRequest<Result<AllocateInfo>> {

    final AllocateApi api;

    AllocateInfoRequest(AllocateApi api, String url) {
        super(url);
        this.api = api;
    }
}
