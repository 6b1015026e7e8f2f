/*
 * JSON request whose response is decoded into Result<ATGAudioInfo>, with a final reference to the
 * creating AtgApiClient.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ATGAudioInfo;

class AudioInfoRequest extends JsonAbsRequest<Result<ATGAudioInfo>> {

    AudioInfoRequest(AtgApiClient api, String url) {
        super(url);
        this.api = api;
    }

    final AtgApiClient api;
}
