/*
 * Opens RenBookDetailsActivity for a tapped row of the recommended-books list. The row's id, name,
 * author, press, picture, ISBN and shop id are copied into a new RenBookInfo, which is passed as
 * the "bookInfo" extra.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.bean.RenBookRecommend;

class RenUserBookRecommendItemClickListener implements AdapterView.OnItemClickListener {
    final RenUserBookRecommendActivity activity;
    RenUserBookRecommendItemClickListener(RenUserBookRecommendActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // A position at or past the adapter count points to a row the adapter doesn't hold, so the
        // tap is ignored.
        if (position >= activity.adapter.getCount()) {
            return;
        }
        RenBookRecommend recommendBook = (RenBookRecommend) activity.adapter.getItem(position);
        // Only these seven fields are copied; every other RenBookInfo field is left unset.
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
