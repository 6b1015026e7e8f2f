/*
 * Typed LiteHttp JSON request for EResourcesClient.getEResources. The reply is typed as a Result
 * list of EResources, and the request keeps the client it is given.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.EResources;

import java.util.List;

class EResourcesRequest extends JsonAbsRequest<Result<List<EResources>>> {
    final EResourcesClient client;

    EResourcesRequest(EResourcesClient client, String url) {
        super(url);
        this.client = client;
    }

}
