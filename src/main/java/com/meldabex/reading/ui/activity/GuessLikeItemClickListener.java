/*
 * Opens DetailsActivity for the tapped guess-you-like book, taken from the template the listener
 * was built with.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.GuessLikeInfo;

import java.io.Serializable;

    class GuessLikeItemClickListener implements AdapterView.OnItemClickListener {
        final GuessLikeListActivity activity;
        final GuessLikeInfo.Template template;

        GuessLikeItemClickListener(GuessLikeListActivity activity, GuessLikeInfo.Template template) {
            this.activity = activity;
            this.template = template;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(activity, DetailsActivity.class);
            // position indexes the template's book list directly, so that list must be in the same
            // order as the rows; the item is passed under "book".
            intent.putExtra("book", (Serializable) template.getGuessYouLikeBookList().get(position));
            activity.startActivity(intent);

        }
    }
