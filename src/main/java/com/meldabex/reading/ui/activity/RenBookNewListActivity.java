/*
 * Shows the books of one category, given by the "code" extra, one page at a time, using the paging
 * of BaseListActivity. onCreate extends the inherited TAG with the code before super.onCreate,
 * then sets the title from the "title" extra and wires the list, RenBookAdapter2, the empty view
 * and item clicks. It then loads the first page. loadData asks BookShopClient for the current
 * page, and RenPageCallback passes the reply on to the base class.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.network.BookShopClient;
import com.meldabex.reading.ui.widget.TitleWidget;

import app.reading.adapter.RenBookAdapter2;

/**
 * E-book shop: the books of one category ("code"), page by page.
 */
public class RenBookNewListActivity extends BaseListActivity<RenBookInfo> {

    TitleWidget titleWidget;
    /**
     * Set in onCreate before the first loadData call, which sends it with every page request.
     */
    String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ren_book_new_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each section keeps its own cached first page.
        TAG += getIntent().getStringExtra("code");
        // TAG already includes the code when super.onCreate runs, so anything the base class does
        // with TAG there sees the per-category value.
        super.onCreate(savedInstanceState);
        titleWidget = (TitleWidget) findViewById(R.id.layout_title);
        titleWidget.setTitle(getIntent().getStringExtra("title"));
        // Must be set before the loadData call at the end of onCreate.
        code = getIntent().getStringExtra("code");

        listView = (PullToRefreshListView) findViewById(R.id.list_view_book);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new RenBookAdapter2(this);
        adapter.setItems(dataList);
        // The inherited emptyView is shown while dataList has no rows.
        listView.setEmptyView(emptyView);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RenBookNewItemClickListener(this));

        showLoadDialog();
        loadData();
    }

    @Override
    protected void loadData() {
        // The page number is sent as a string.
        request = new BookShopClient(this).getBooksByClassName(code, page + "", new RenPageCallback<RenBookInfo>(this));
    }
}
