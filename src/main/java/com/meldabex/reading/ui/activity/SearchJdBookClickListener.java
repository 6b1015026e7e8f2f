/*
 * Click listener that starts a search on the SearchJDBookActivity it was built with, through its
 * startSearch method.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

    class SearchJdBookClickListener implements View.OnClickListener {
        final SearchJDBookActivity activity;

        SearchJdBookClickListener(SearchJDBookActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.startSearch();
        }
    }
