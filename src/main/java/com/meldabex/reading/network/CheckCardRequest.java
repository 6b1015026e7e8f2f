/*
 * Request type whose JSON reply parses into a Result holding one CheckCardBean, built by
 * LibraryApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.CheckCardBean;

class CheckCardRequest extends JsonAbsRequest<Result<CheckCardBean>> {

    /**
     * Reference to the LibraryApi that built this request.
     */
    final LibraryApi api;

    CheckCardRequest(LibraryApi api, String url) {
        super(url);
        this.api = api;
    }



}
