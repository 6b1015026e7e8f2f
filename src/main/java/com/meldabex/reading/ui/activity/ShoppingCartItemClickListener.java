/*
 * Opens the JD book details screen for a tapped cart row and passes that row's JD book as the
 * "bookInfo" extra.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.CartBookInfo;

class ShoppingCartItemClickListener implements AdapterView.OnItemClickListener {
    final ShoppingCartActivity activity;

    ShoppingCartItemClickListener(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the list size are ignored; for example, with 3 items a tap at
        // position 3 opens nothing.
        if (position < this.activity.dataList.size()) {
            Intent intent = new Intent(this.activity, JDBookDetailsActivity.class);
            intent.putExtra("bookInfo", ((CartBookInfo) this.activity.dataList.get(position)).getJdBook());
            this.activity.startActivity(intent);
        }
    }
}
