/*
 * A JSON request whose reply parses into a Result holding one AllocateInfo, with owner keeping the
 * creating AllocateApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.AllocateInfo;

class AllocateInfoRequest2 extends JsonAbsRequest<Result<AllocateInfo>> {
    final AllocateApi owner;

    AllocateInfoRequest2(AllocateApi allocateApi, String url) {
        super(url);
        owner = allocateApi;
    }
}
