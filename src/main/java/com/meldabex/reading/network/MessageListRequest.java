/*
 * A JSON request whose reply parses into a Result holding a list of Message, with owner keeping
 * the creating MessageApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Message;

import java.util.List;

class MessageListRequest extends JsonAbsRequest<Result<List<Message>>> {
    final MessageApi owner;

    MessageListRequest(MessageApi messageApi, String url) {
        super(url);
        owner = messageApi;
    }
}
