/*
 * Opens CommentActivity for the current book when the bound view is clicked, and expects a result
 * under request code 22.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class BookCommentClickListener implements View.OnClickListener {

    final BookCommentActivity activity;

    BookCommentClickListener(BookCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CommentActivity.class);
        // When the ISBN is null or empty, the document number is sent under the same "bookIsbn"
        // key instead.
        intent.putExtra("bookIsbn", TextUtils.isEmpty(activity.bookIsbn) ? activity.bookDocNumber : activity.bookIsbn);
        intent.putExtra("bookName", activity.bookName);
        activity.startActivityForResult(intent, 22);
    }
}
