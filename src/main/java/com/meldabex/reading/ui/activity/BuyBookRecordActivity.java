/*
 * Runs the purchase-record list on top of BaseListActivity. onCreate connects the pull-to-refresh
 * list, the adapter and the row click listener to the base class's shared dataList, then shows the
 * load dialog and asks for the current page. loadData sends the page request to BookService and
 * passes the activity itself as the callback. reloadData goes back to page 1 and runs again each
 * time the screen restarts.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import app.reading.adapter.BuyRecordAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BuyRecordInfo;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.ui.widget.TitleWidget;

import java.util.List;

/**
 * Purchase records: the user's book purchase requests, 10 a page; a row opens its details and a
 * pending request can be cancelled from the row.
 */
public class BuyBookRecordActivity extends BaseListActivity<BuyRecordInfo> {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    /**
     * The records shown, the same list the adapter holds.
     */
    List<BuyRecordInfo> buyBookRecords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_book_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getResources().getString(R.string.record_buy_history));

        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        // buyBookRecords and the adapter start out holding the same list object as dataList.
        // refreshAdapter points buyBookRecords at dataList again before each adapter refresh, so
        // it follows any list that replaces dataList.
        buyBookRecords = dataList;
        adapter = new BuyRecordAdapter(this);
        adapter.setData(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BuyBookRecordItemClickListener(this));

        showLoadDialog();
        loadData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A cancel made on the details screen shows up when the list comes back.
        reloadData();
    }

    @Override
    public void refreshAdapter() {
        buyBookRecords = dataList;
        super.refreshAdapter();
    }

    /**
     * Loads the first page again, for example after a record was cancelled.
     */
    public void reloadData() {
        page = 1;
        loadData();
    }

    @Override
    protected void loadData() {
        // The request is kept in the base class's request field. It asks for whatever page
        // currently holds, so callers must set page before calling this, as reloadData does.
        request = new BookService(this).getBuyRecords(page, this);
    }
}
