/*
 * Pull-to-refresh list of the logged-in user's find-book records, built on BaseListActivity.
 * onCreate sets the title and wires the inherited list view, adapter and data list together. It
 * registers this activity as the refresh listener, then shows the loading dialog and makes the
 * first load. loadData asks FindBookClient for the current page of the user's records, with this
 * activity as the callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import app.reading.adapter.FindBookAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.FindBook;
import com.meldabex.reading.network.FindBookClient;
import com.meldabex.reading.ui.widget.TitleWidget;

public class FindBookActivity extends BaseListActivity<FindBook> {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleWidget.setTitle(getResources().getString(R.string.record_find_book));

        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new FindBookAdapter(getActivity());
        adapter.setData(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        // Item clicks go to FindBookItemClickListener, which receives this activity.
        listView.setOnItemClickListener(new FindBookItemClickListener(this));

        //获取数据
        showLoadDialog();
        loadData();
    }

    @Override
    protected void loadData() {

        Long accountId = MainApplication.getInstance().getLoginUser().getId();
        FindBookClient findBookClient = new FindBookClient(this);
        // The inherited page field selects which page is requested, and the request is kept in the
        // inherited request field.
        request = findBookClient.loadFindBooks(page, accountId, this);
    }
}
