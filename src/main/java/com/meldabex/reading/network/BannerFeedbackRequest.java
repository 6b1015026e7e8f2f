/*
 * Typed request whose JSON response parses as Result<String>. It keeps the BannerClient that
 * created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class BannerFeedbackRequest extends JsonAbsRequest<Result<String>> {

    final BannerClient client;

    BannerFeedbackRequest(BannerClient client, String url) {
        super(url);
        this.client = client;
    }
}
