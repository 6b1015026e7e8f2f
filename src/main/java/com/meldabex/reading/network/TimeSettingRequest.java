/*
 * JSON request typed to parse into Result<TimeSetting>, holding the ApiClient passed in together
 * with its URL.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.TimeSetting;

class TimeSettingRequest extends JsonAbsRequest<Result<TimeSetting>> {

    final ApiClient service;

    TimeSettingRequest(ApiClient service, String url) {
        super(url);
        this.service = service;
    }
}
