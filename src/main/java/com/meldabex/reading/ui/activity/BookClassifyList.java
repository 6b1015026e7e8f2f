/*
 * Lists the books of one book-mall column. The column comes in the serializable "type" extra; it
 * sets the title and the id that loadData sends. Each page goes to BookClassifyResultCallback, and
 * onRequestFinished closes the refresh header once prices are in. onResume asks again for the cart
 * count and the purchase allowance through BuyAvailableCallback, which can reach the
 * package-private fields below.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BookMall;
import com.meldabex.reading.bean.BuyAvailable;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.ui.widget.TitleWidget;

import app.reading.adapter.BookMallAdapter;

/**
 * The books of one book-mall column (the "type" extra from BookClassifyActivity), paged with
 * their prices, under the cart count and the remaining purchase allowance.
 */
public class BookClassifyList extends BaseListActivity<JDBook> {

    /**
     * Package-private, so the callbacks in this package can fill the two labels and keep the last
     * allowance and cart count.
     */
    TextView buyCountText;
    TextView freeCountText;
    BuyAvailable buyAvailable;
    int cartCount;
    private BookMall type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_classify_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = (BookMall) getIntent().getSerializableExtra("type");
        // Must run before the adapter setup below, because that uses listView.
        bindViews();
        ((TitleWidget) findViewById(R.id.layout_title)).setTitle(type.getBookColumnName());

        // The adapter shows dataList, the inherited list of loaded books.
        adapter = new BookMallAdapter(this);
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BookClassifyItemClickListener(this));

        showLoadDialog();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count and the allowance change on other screens, so they are read again each
        // time the list comes back.
        new BookService(this).getBuyAvailable(new BuyAvailableCallback(this));
    }

    private void bindViews() {
        buyCountText = (TextView) findViewById(R.id.text_buy_count);
        freeCountText = (TextView) findViewById(R.id.text_free_count);
        listView = (PullToRefreshListView) findViewById(R.id.lv_book_mall);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
    }

    /**
     * A page and its prices are in (JdPriceCallback): the pull-to-refresh header closes.
     */
    @Override
    public void onRequestFinished() {
        listView.onRefreshComplete();
    }

    @Override
    protected void loadData() {
        // The column id is sent as a string, together with the current page.
        request = new BookService(this).getJdBooksByType(page, type.getId() + "",
                new BookClassifyResultCallback(this));
    }
}
