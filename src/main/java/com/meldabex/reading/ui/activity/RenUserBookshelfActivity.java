/*
 * Shows the user's e-book bookshelf as a pull-to-refresh list that loads one page per request
 * through BookShopClient. Unlike its sibling screens, it hands replies to a RenPageCallback that
 * wraps the activity. The views, adapter, dataList and page are the ones BaseListActivity shares.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.RenBookshelf;
import com.meldabex.reading.network.BookShopClient;
import com.meldabex.reading.ui.widget.TitleWidget;

import app.reading.adapter.BookshelfAdapter;

/**
 * E-book personal page: my bookshelf, page by page.
 */
public class RenUserBookshelfActivity extends BaseListActivity<RenBookshelf> {

    TitleWidget titleWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ren_user_bookshelf;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget = (TitleWidget) findViewById(R.id.layout_title);
        // The heading comes from the starting intent's "title" extra.
        titleWidget.setTitle(getIntent().getStringExtra("title"));

        listView = (PullToRefreshListView) findViewById(R.id.list_view_book);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new BookshelfAdapter(this);
        adapter.setItems(dataList);
        listView.setEmptyView(emptyView);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RenUserBookshelfItemClickListener(this));

        // The dialog is shown before the first request so the wait for the current page is
        // covered.
        showLoadDialog();
        loadData();
    }

    @Override
    protected void loadData() {
        // The page goes out as a string, so 1 is sent as "1". The reply reaches the activity
        // through RenPageCallback, not through the activity directly.
        request = new BookShopClient(this).getBookshelf(page + "", new RenPageCallback<RenBookshelf>(this));
    }
}
