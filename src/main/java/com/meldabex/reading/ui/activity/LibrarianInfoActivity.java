/*
 * Shows a paged pull-to-refresh list of GuessLikeInfo.Banner items. onCreate sets the title, wires
 * the list view, the adapter backed by dataList, the refresh listener and the item click handling,
 * then shows the loading dialog and loads the first page. loadData asks GuessLikeClient for
 * banners using the current page and the "SelectId" extra (default -1), with this activity as the
 * callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.network.GuessLikeClient;
import com.meldabex.reading.ui.widget.TitleWidget;

import app.reading.adapter.GuessLikeBannerAdapter;

public class LibrarianInfoActivity extends BaseListActivity<GuessLikeInfo.Banner>{

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected void loadData() {
        long selectId = getIntent().getLongExtra("SelectId", -1);
        // The page number is passed as text, made by concatenating it with an empty string.
        request = new GuessLikeClient(this).getBanners(page+"", selectId, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_librarian_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getString(R.string.zi_xun_lie_biao));
        listView = (PullToRefreshListView) findViewById(R.id.list_view_resources);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new GuessLikeBannerAdapter(this);
        // The adapter is given the base class's dataList, the list that holds the loaded banners.
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LibrarianInfoItemClickListener(this));
        listView.setOnItemClickListener(new LibrarianInfoBannerClickListener(this));
        showLoadDialog();
        // The load runs after all wiring, so the response always finds a list view and an adapter.
        loadData();
    }
}
