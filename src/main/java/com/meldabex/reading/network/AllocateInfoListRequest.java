/*
 * A JSON request whose type argument makes the reply parse into a Result holding a list of
 * AllocateInfo, and owner keeps the AllocateApi that built it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.AllocateInfo;

import java.util.List;

class AllocateInfoListRequest extends JsonAbsRequest<Result<List<AllocateInfo>>> {
    AllocateInfoListRequest(AllocateApi allocateApi, String url) {
        super(url);
        owner = allocateApi;
    }

    final AllocateApi owner;
}
