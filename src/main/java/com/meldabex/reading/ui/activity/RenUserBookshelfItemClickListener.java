/*
 * Opens RenBookDetailsActivity for a tapped bookshelf row. The row's id, name, author, press,
 * picture, ISBN and shop id are copied into a new RenBookInfo, which is passed as the "bookInfo"
 * extra.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.bean.RenBookshelf;

class RenUserBookshelfItemClickListener implements AdapterView.OnItemClickListener {
    final RenUserBookshelfActivity activity;
    RenUserBookshelfItemClickListener(RenUserBookshelfActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // A position at or past the adapter count is not a row the adapter holds, so the tap is
        // ignored.
        if (position >= activity.adapter.getCount()) {
            return;
        }

        RenBookshelf recommendBook = (RenBookshelf) activity.adapter.getItem(position);
        // Only these seven fields are carried over, so the details screen sees just what the
        // bookshelf row had.
        RenBookInfo info=new RenBookInfo();
        info.setBookid(recommendBook.getBookid());
        info.setBookname(recommendBook.getBookname());
        info.setAuthor(recommendBook.getAuthor());
        info.setPress(recommendBook.getPress());
        info.setPic(recommendBook.getPic());
        info.setIsbn(recommendBook.getIsbn());
        info.setBookShopId(recommendBook.getBookShopId());
        Intent intent = new Intent(activity, RenBookDetailsActivity.class);
        intent.putExtra("bookInfo", info);
        activity.startActivity(intent);
    }
}
