/*
 * Request type for comments on one ISBN; its JSON reply parses into a Result list of Comment.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Comment;

import java.util.List;

class CommentByIsbnRequest extends JsonAbsRequest<Result<List<Comment>>> {

    /**
     * Reference to the CommentApiClient that built this request.
     */
    final CommentApiClient api;

    CommentByIsbnRequest(CommentApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
