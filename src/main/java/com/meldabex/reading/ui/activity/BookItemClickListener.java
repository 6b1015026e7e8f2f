/*
 * Handles taps on EBookActivity's book list by opening the tapped item's link in WebBackActivity.
 * Items with a null or empty link do nothing.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.EResources;

class BookItemClickListener implements AdapterView.OnItemClickListener {
    final EBookActivity activity;

    BookItemClickListener(EBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the adapter count return early, so getItem is never called out of
        // range.
        if (position >= activity.adapter.getCount()) {
            return;
        }
        EResources book = (EResources) activity.adapter.getItem(position);
        if (!TextUtils.isEmpty(book.getLink())) {
            Intent intent = new Intent(activity, WebBackActivity.class);
            intent.putExtra("url", book.getLink());
            activity.startActivity(intent);
        }
    }

}
