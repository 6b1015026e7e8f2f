/*
 * Shows a paged grid of DTABookInfo items with pull-to-refresh and load-more. onCreate wires the
 * adapter, item clicks and both refresh listeners, then shows the load dialog and requests the
 * current page through ReadingApiClient. The page counter, book list and adapter are
 * package-private state, so the same-package helper classes, each given this activity, can reach
 * them.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.MyClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.network.ReadingApiClient;

import app.reading.adapter.BookListAdapter2;

import java.util.ArrayList;
import java.util.List;

public class PDAMyShoppingActivity extends BaseActivity {

    @BindView(R.id.list_book_question)
    GridView listBookQuestion;
    @BindView(R.id.pull_to_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    LinearLayout noData;

    /**
     * Page numbering starts at 1. loadShoppingList requests whatever value page holds at the
     * moment it is called.
     */
    int page = 1;
    List<DTABookInfo> bookList = new ArrayList<>();
    BookListAdapter2 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pda_my_shopping;
    }

    protected void loadShoppingList() {
        new ReadingApiClient(this).fetchBookPage(page, new PDAMyShoppingDataCallback(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views must be set by the time super.onCreate returns, otherwise the calls
        // below fail with a NullPointerException.
        super.onCreate(savedInstanceState);
        adapter = new BookListAdapter2(this);
        listBookQuestion.setAdapter(adapter);
        listBookQuestion.setOnItemClickListener(new PdaShoppingItemClickListener(this));

        refreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new PdaMyShoppingRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new PDAMyShoppingLoadMoreListener(this));

        showLoadDialog();
        loadShoppingList();
    }

}
