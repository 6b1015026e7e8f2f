/*
 * Paged list of the user's book error reports, built on BaseListActivity's shared fields: page,
 * request, listView, listInternalView, adapter and dataList. onCreate wires the pull-to-refresh
 * list to an adapter over dataList, with this activity as the refresh listener. It then loads the
 * first page, and loadData sends the current page. An OK result from any child screen resets
 * paging to page 1 and loads again.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.ConsultationAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.Consultation;
import com.meldabex.reading.network.ConsultationApi;
import com.meldabex.reading.ui.widget.TitleWidget;

/**
 * 图书纠错记录: the user's book error reports, in pages; a row opens its details and replies.
 */
public class BookQuestionListActivity extends BaseListActivity<Consultation> {
    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_question_list;
    }

    @Override
    protected void loadData() {
        // Sends the current page and the literal "mistake", with this activity as callback, and
        // keeps the returned request in the inherited request field.
        request = new ConsultationApi(getActivity()).loadConsultations(page, "mistake", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getString(R.string.record_book_question));
        // The inherited list fields must be set here, before loadData, because the base class
        // relies on them.
        listView = (PullToRefreshListView) findViewById(R.id.list_book_question);
        listInternalView = listView.getRefreshableView();
        adapter = new ConsultationAdapter(getActivity());
        // The adapter is attached to the shared dataList, the same list the base class fills from
        // responses.
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BookQuestionItemClickListener(this));
        showLoadDialog();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details screen returns RESULT_OK when a reply was added: reload from page 1.
        if (resultCode == RESULT_OK) {
            // resultCode alone is checked, so an OK result from any screen opened here triggers a
            // reload. Page is reset to 1 before the request.
            page = 1;
            loadData();
        }
    }
}
