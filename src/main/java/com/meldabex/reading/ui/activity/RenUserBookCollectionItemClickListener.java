/*
 * Opens the details screen for a tapped collection entry by converting it into the RenBookInfo
 * that RenBookDetailsActivity takes under "bookInfo".
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.RenBookCollection;
import com.meldabex.reading.bean.RenBookInfo;

class RenUserBookCollectionItemClickListener implements AdapterView.OnItemClickListener {
    final RenUserBookCollectionActivity activity;
    RenUserBookCollectionItemClickListener(RenUserBookCollectionActivity activity) { this.activity = activity; }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows at or beyond the adapter count are ignored, such as position 3 in a 3-item list.
        if (position >= activity.adapter.getCount())
            return;
        RenBookCollection book = (RenBookCollection) activity.adapter.getItem(position);
        // Only the seven copied fields are set; any other RenBookInfo field keeps its default.
        RenBookInfo b = new RenBookInfo();
        b.setBookid(book.getBookid());
        b.setBookname(book.getBookname());
        b.setAuthor(book.getAuthor());
        b.setPress(book.getPress());
        b.setPic(book.getPic());
        b.setIsbn(book.getIsbn());
        b.setBookShopId(book.getBookShopId());
        Intent intent = new Intent(activity, RenBookDetailsActivity.class);
        intent.putExtra("bookInfo", b);
        activity.startActivity(intent);
    }
}
