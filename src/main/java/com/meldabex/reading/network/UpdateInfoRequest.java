/*
 * Request type for the update check; its JSON reply parses into a Result holding one UpdateInfo.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.UpdateInfo;

class UpdateInfoRequest extends JsonAbsRequest<Result<UpdateInfo>> {

    /**
     * Reference to the SystemApiClient that built this request.
     */
    final SystemApiClient api;

    UpdateInfoRequest(SystemApiClient api, String url) {
        super(url);
        this.api = api;
    }



}
