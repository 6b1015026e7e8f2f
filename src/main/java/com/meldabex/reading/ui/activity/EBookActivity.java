/*
 * Lists electronic resources page by page in a pull-to-refresh list. onCreate sets an optional
 * title from the intent, then wires up the list, adapter and item click listener. It then shows
 * the loading dialog and loads the first page. loadData fetches the page held in the inherited
 * page field, with this activity as the callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.EResources;
import com.meldabex.reading.network.EResourcesClient;
import com.meldabex.reading.ui.widget.TitleWidget;

import app.reading.adapter.ResourceListAdapter;

public class EBookActivity extends BaseListActivity<EResources> {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_e_book;
    }


    @Override
    protected void loadData() {
        // The request is kept in the inherited request field, and the page number comes from the
        // base class.
        request = new EResourcesClient(getActivity()).getEResources(page, this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String functionsTitle = getIntent().getStringExtra("functionsTitle");
        // Without a "functionsTitle" extra, or with an empty one, the layout's own title stays.
        if (!TextUtils.isEmpty(functionsTitle)) {
            titleWidget.setTitle(functionsTitle);
        }
        listView = (PullToRefreshListView) findViewById(R.id.list_view_resources);
        // The inner list is kept in listInternalView, which paging callbacks such as
        // JdPriceCallback use for load-more state.
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new ResourceListAdapter(getActivity());
        // The adapter is given the inherited dataList before any load has filled it.
        adapter.setData(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BookItemClickListener(this));
        showLoadDialog();
        loadData();

    }


}
