/*
 * Shows a paged pull-to-refresh list of GuessLikeInfo.LibrarianGoodBook items, using the paging
 * flow of BaseListActivity. onCreate sets the title, wires the list view, adapter and refresh
 * listener, then shows the loading dialog and loads the first page. loadData asks GuessLikeClient
 * for the current page, filtered by the "SelectId" extra, and this activity receives the result.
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

import app.reading.adapter.GuessLikeAdapter2;

public class LibrarianGoodBookActivity extends BaseListActivity<GuessLikeInfo.LibrarianGoodBook> {
    @BindView(R.id.layout_title)
    TitleWidget layoutTitle;

    @Override
    protected void loadData() {
        // A missing extra gives -1, which is sent to the client unchanged.
        long selectId = getIntent().getLongExtra("SelectId", -1);
        request = new GuessLikeClient(this).getLibrarianGoodBooks(page, selectId, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_question_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutTitle.setTitle(getString(R.string.guan_yuan_tui_jian));
        adapter = new GuessLikeAdapter2(this);
        listView = (PullToRefreshListView) findViewById(R.id.list_book_question);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        listView.setOnRefreshListener(this);
        // The adapter must be assigned just above this line, or the list would be given null.
        listView.setAdapter(adapter);
        showLoadDialog();
        // The load is started last, so the list view and adapter already exist when the response
        // comes back.
        loadData();
    }
}
