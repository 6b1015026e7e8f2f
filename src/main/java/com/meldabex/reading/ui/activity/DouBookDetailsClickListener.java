/*
 * Click handler that passes the tap straight to the book details screen's submitBook method.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class DouBookDetailsClickListener implements View.OnClickListener {
    final DouBookDetails activity;
    DouBookDetailsClickListener(DouBookDetails activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        activity.submitBook();
    }
}
