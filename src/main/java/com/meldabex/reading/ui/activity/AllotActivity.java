/*
 * Shows the allocation records as a paged pull-to-refresh list, loading one page per request
 * through AllocateApi with this activity as the callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.AllocateAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.AllocateInfo;
import com.meldabex.reading.network.AllocateApi;
import com.meldabex.reading.ui.widget.TitleWidget;

public class AllotActivity extends BaseListActivity<AllocateInfo> {
    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getResources().getString(R.string.record_allot));

        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new AllocateAdapter(getActivity());
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AllotItemClickListener(this));
        // The loading dialog is shown before the first request, which uses the page value the base
        // class holds at that point.
        showLoadDialog();
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void loadData() {
        // Keeps the returned request in the shared request field; page selects which page
        // AllocateApi fetches.
        request = new AllocateApi(this).getAllocateInfos(page, this);
    }
}
