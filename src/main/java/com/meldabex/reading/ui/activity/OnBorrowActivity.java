/*
 * Shows the books currently on borrow in a pull-to-refresh list and builds on BaseListActivity for
 * paging and list handling. onCreate wires up the list, the adapter and the listeners, then shows
 * the loading dialog and calls loadData for the first page.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.network.BorrowClient;
import com.meldabex.reading.ui.widget.TitleWidget;
import app.reading.adapter.OnBorrowAdapter;

/**
 * 借阅中记录列表
 *
 */

public class OnBorrowActivity extends BaseListActivity<BorrowInfo> {
    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    public void loadData() {
        // Requests the page held in the inherited page field with this activity as the callback,
        // and stores the request in the inherited request field.
        request = new BorrowClient(this).getBorrowList(page, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getString(R.string.record_on_borrow));
        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new OnBorrowAdapter(getActivity());
        // dataList is handed to the adapter before any data loads, so the adapter is set up before
        // the first response arrives.
        adapter.setData(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnBorrowItemClickListener(this));
        // The dialog goes up before the first request; loadData itself does not show it, so
        // refreshes triggered through the listener do not show it.
        showLoadDialog();
        loadData();
    }
}
