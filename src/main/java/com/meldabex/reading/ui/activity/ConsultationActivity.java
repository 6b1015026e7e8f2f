/*
 * Paged list of consultations built on BaseListActivity. onCreate wires the pull-to-refresh list,
 * the adapter and the item click handler, then loadData fetches the current page with this
 * activity as callback. The add-question button opens NewProblemActivity for a result, and a
 * RESULT_OK return resets page to 1 and reloads.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.Consultation;
import com.meldabex.reading.network.ConsultationApi;
import app.reading.adapter.ConsultationListAdapter;

/**
 * 问题墙首页
 */

public class ConsultationActivity extends BaseListActivity<Consultation> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listView = (PullToRefreshListView) findViewById(R.id.list_consultation);
        // The inner list view is kept in listInternalView. Its transparent selector means tapped
        // rows show no highlight.
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        listInternalView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ConsultationListAdapter(getActivity());
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        // Item taps go to ConsultationItemClickListener, which is given this activity.
        listView.setOnItemClickListener(new ConsultationItemClickListener(this));

        initPullToRefresh();
        loadData();

    }

    /**
     * Pulling down reloads page 1; later pages come from the footer's load more.
     */
    private void initPullToRefresh() {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    protected void loadData() {
        // The pending request is stored in request. The current page and the "consultation" type
        // string go to the API, and the response comes back to this activity.
        request = new ConsultationApi(getActivity()).loadConsultations(page,"consultation",this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is checked, not the request code, so any OK return fetches the list
        // again from page 1.
        if(resultCode == RESULT_OK){
            page = 1;
            loadData();
        }
    }

    @OnClick(R.id.text_add_new_question)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.text_add_new_question:
                // Request code 1 is not checked when the result comes back; only RESULT_OK matters
                // there.
                startActivityForResult(new Intent(this,NewProblemActivity.class),1);
                break;

            default:
                break;
        }
    }


}
