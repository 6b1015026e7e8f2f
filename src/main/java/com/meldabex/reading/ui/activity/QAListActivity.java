/*
 * Shows the question bank one page at a time, and uses the "functionsTitle" extra as the screen
 * title. onCreate wires the pull-to-refresh list, QuestionAdapter and item clicks, then loads the
 * first page. loadData passes this activity as the callback, so BaseListActivity's paging receives
 * each reply. onViewClicked handles the back button and the right icon, which opens
 * SearchQAListActivity.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.ExaminationQXA;
import com.meldabex.reading.network.ExaminationApi;

import app.reading.adapter.QuestionAdapter;

/**
 * New-reader training: the question and answer list; the top-right icon opens the Q&A search.
 */
public class QAListActivity extends BaseListActivity<ExaminationQXA> {

    /**
     * Used in onCreate right after super.onCreate, so it must be bound by then.
     */
    TextView textTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("functionsTitle");
        // A missing or empty extra falls back to the qa_list_title string.
        textTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.qa_list_title) : title);

        listView = (PullToRefreshListView) findViewById(R.id.list_view_resources);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new QuestionAdapter(this);
        // The adapter shares the inherited dataList that the paging fills.
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        // Item taps are handled by QAListItemClickListener.
        listView.setOnItemClickListener(new QAListItemClickListener(this));

        showLoadDialog();
        loadData();
    }

    @Override
    protected void loadData() {
        // one page of the question bank
        request = new ExaminationApi(this).getExaminationQXAs(page + "", this);
    }

    /**
     * Handles only the back and right-icon ids; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, SearchQAListActivity.class));
                break;
            default:
                break;
        }
    }
}
