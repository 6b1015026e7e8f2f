/*
 * JSON request for AccountApiClient whose reply is typed as a Result holding a string.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;

class StringResultRequest extends JsonAbsRequest<Result<String>> {
    final AccountApiClient client;

    StringResultRequest(AccountApiClient client, String url) {
        super(url);
        this.client = client;
    }

}
