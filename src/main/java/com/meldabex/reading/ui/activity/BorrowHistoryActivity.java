/*
 * Paged list of returned loans, built on BaseListActivity's shared fields. onCreate sets the
 * title, wires the pull-to-refresh list to a BorrowAdapter over dataList, registers the row click
 * listener, and loads the current page. loadData asks BorrowClient for the history page, with this
 * activity as callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.BorrowAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.network.BorrowClient;
import com.meldabex.reading.ui.widget.TitleWidget;

/**
 * 借阅历史: the loans already returned, in pages; a row opens the book details.
 */
public class BorrowHistoryActivity extends BaseListActivity<BorrowInfo> {
    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_history;
    }

    @Override
    protected void loadData() {
        // The returned request is kept in the inherited request field. page comes from the base
        // class, which advances or resets it.
        request = new BorrowClient(this).getBorrowHistory(page, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getString(R.string.record_borrow_history));
        // listView and listInternalView must be assigned before loadData, because the base class
        // uses them when responses arrive.
        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = listView.getRefreshableView();
        adapter = new BorrowAdapter(getActivity());
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BorrowHistoryItemClickListener(this));
        // The dialog is shown only for this first load, not for pull-to-refresh reloads started
        // from here.
        showLoadDialog();
        loadData();
    }
}
