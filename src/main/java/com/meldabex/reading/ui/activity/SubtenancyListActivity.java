/*
 * Lists the user's borrow records in a pull-to-refresh list. BaseListActivity supplies the paging
 * state, data list and refresh handling. This class wires the views and the adapter, and it
 * fetches one page through BorrowClient on each load.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import app.reading.adapter.BorrowAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.network.BorrowClient;

/**
 * 已借列表
 */

public class SubtenancyListActivity extends BaseListActivity<BorrowInfo> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_subtenancy_list;
    }

    @Override
    protected void loadData() {
        // Fetches the page that the base class is tracking, and keeps the request so that it can
        // be managed later.
        request = new BorrowClient(this).getBorrowList(page, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new BorrowAdapter(getActivity());
        // The adapter shares dataList, so records the base class adds to it appear in the list.
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SubtenancyItemClickListener(this));

        // The first page loads when the screen is created, with the loading dialog shown.
        showLoadDialog();
        loadData();
    }
}
