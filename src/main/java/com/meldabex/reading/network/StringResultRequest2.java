/*
 * Second request class for AccountApiClient, with the same Result-of-string reply type as
 * StringResultRequest.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class StringResultRequest2 extends JsonAbsRequest<Result<String>> {
    final AccountApiClient client;

    StringResultRequest2(AccountApiClient client, String url) {
        super(url);
        this.client = client;
    }

}
