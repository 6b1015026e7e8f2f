/*
 * Typed request whose JSON response parses as Result<List<Functions>>. It keeps the FunctionClient
 * that created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Functions;

import java.util.List;

class FunctionListRequest extends JsonAbsRequest<Result<List<Functions>>> {

    final FunctionClient client;

    FunctionListRequest(FunctionClient client, String url) {
        super(url);
        this.client = client;
    }
}
