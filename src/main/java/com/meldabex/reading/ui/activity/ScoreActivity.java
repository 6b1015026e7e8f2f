/*
 * Paged list of Score items for one library, built on BaseListActivity. onCreate wires the
 * pull-to-refresh list to a ScoreAdapter over dataList, reads the libraryId extra, shows the
 * loading dialog and asks for the current page. loadData sends that request through ScoreApi with
 * this activity as callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.Score;
import com.meldabex.reading.network.ScoreApi;

import app.reading.adapter.ScoreAdapter;

public class ScoreActivity extends BaseListActivity<Score> {

    private Long libraryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    protected void loadData() {
        ScoreApi scoreApi = new ScoreApi(getActivity());
        request = scoreApi.listScores(page, libraryId + "", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new ScoreAdapter(getActivity());
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        // A missing extra gives 0, sent as the string 0. It is read before the first loadData so
        // the request carries it.
        libraryId = getIntent().getLongExtra("libraryId", 0);

        this.showLoadDialog();
        loadData();

    }
}
