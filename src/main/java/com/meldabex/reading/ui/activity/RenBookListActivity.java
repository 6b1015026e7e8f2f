/*
 * Same screen as RenBookNewListActivity, but each page is fetched with searchBooksByCondition for
 * the section code.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.network.BookShopClient;

/**
 * E-book shop: every book of one home-page section ("code"), page by page, in the list of
 * RenBookNewListActivity.
 */
public class RenBookListActivity extends RenBookNewListActivity {

    @Override
    protected void loadData() {
        // The page reply uses RenPageCallback, so it reaches the same paging as the parent
        // screen's replies.
        request = new BookShopClient(this).searchBooksByCondition(code, page + "", new RenPageCallback<RenBookInfo>(this));
    }
}
