/*
 * Opens the book comment screen for the book in DetailsActivity, passing its ISBN, document number
 * and name as intent extras.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * 书评点击监听器
 */
class BookCommentClickListener2 implements View.OnClickListener {
    final DetailsActivity activity;

    BookCommentClickListener2(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BookCommentActivity.class);
        // The values are read from bookInfo at click time, so bookInfo must already be loaded when
        // the user taps.
        intent.putExtra("bookIsbn", activity.bookInfo.getISBN());
        intent.putExtra("bookDocNumber", activity.bookInfo.getDoc_NUMBER());
        intent.putExtra("bookName", activity.bookInfo.getNAME());
        activity.startActivity(intent);
    }
}
