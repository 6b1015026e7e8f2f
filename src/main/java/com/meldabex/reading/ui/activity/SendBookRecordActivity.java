/*
 * Lists the user's delivery requests from SendBookClient in a pull-to-refresh list. It relies on
 * BaseListActivity's shared listView, adapter, dataList and page. Row clicks go to
 * SendBookItemClickListener. When the screen started with request code 1 returns RESULT_OK, the
 * list starts again from its first page.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import app.reading.adapter.SendBookAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.SendBook;
import com.meldabex.reading.network.SendBookClient;
import com.meldabex.reading.ui.widget.TitleWidget;

/**
 * Delivery records: the user's requests to have books delivered, 10 a page. A row opens its
 * details; a pending request can be cancelled from the row or from the details.
 */
public class SendBookRecordActivity extends BaseListActivity<SendBook> {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_book_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleWidget is read here, after super.onCreate, so it must already be bound by then.
        titleWidget.setTitle(getResources().getString(R.string.record_send_history));

        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new SendBookAdapter(this);
        adapter.setData(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SendBookItemClickListener(this));

        showLoadDialog();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details screen returns RESULT_OK after a cancel: the first page is loaded again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Resetting page first matters: without it the reload would ask for whatever page the
            // list had reached.
            page = 1;
            showLoadDialog();
            loadData();
        }
    }

    @Override
    protected void loadData() {
        // The page goes out as a number here, not as a string, and the activity itself is the
        // callback.
        request = new SendBookClient(this).getSendBooks(page, this);
    }
}
