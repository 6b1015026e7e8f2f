/*
 * Closes the book mall screen by finishing its activity when the back view is clicked.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class BookMallBackClickListener implements View.OnClickListener {
    final BookMallActivity activity;
    BookMallBackClickListener(BookMallActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
