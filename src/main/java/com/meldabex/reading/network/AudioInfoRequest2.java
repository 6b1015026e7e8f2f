/*
 * JSON request typed to parse its response into Result<ATGAudioInfo>, keeping the AtgApiClient
 * given at construction in a field.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.ATGAudioInfo;

class AudioInfoRequest2 extends JsonAbsRequest<Result<ATGAudioInfo>> {

    final AtgApiClient service;

    AudioInfoRequest2(AtgApiClient service, String url) {
        super(url);
        this.service = service;
    }
}
