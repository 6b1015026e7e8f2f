/*
 * Request type for adding one comment; its declared type makes the JSON reply parse into a Result
 * holding a Comment.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Comment;

class AddCommentRequest extends JsonAbsRequest<Result<Comment>> {

    /**
     * Reference to the CommentApiClient that builds this request.
     */
    final CommentApiClient api;

    AddCommentRequest(CommentApiClient api, String url) {
        super(url);
        this.api = api;
    }
}
