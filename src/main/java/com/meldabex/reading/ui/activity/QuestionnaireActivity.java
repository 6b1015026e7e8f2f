/*
 * Shows a pull-to-refresh list of questionnaires. onCreate sets the title, wires the list to a
 * QuestionnaireAdapter over the inherited dataList, and starts the first load; loadData fetches
 * the current page with this activity as the callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import app.reading.adapter.QuestionnaireAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.Questionnaire;
import com.meldabex.reading.network.QuestionnaireApi;
import com.meldabex.reading.ui.widget.TitleWidget;

public class QuestionnaireActivity extends BaseListActivity<Questionnaire> {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionnaire;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String functionsTitle = getIntent().getStringExtra("functionsTitle");
        // An empty or missing functionsTitle extra falls back to the default questionnaire title
        // string.
        if (!TextUtils.isEmpty(functionsTitle)) {
            titleWidget.setTitle(functionsTitle);
        } else {
            titleWidget.setTitle(getString(R.string.wen_juan_diao_cha));
        }

        // listView must be assigned before the adapter and listeners are attached below and before
        // loadData runs.
        listView = (PullToRefreshListView) findViewById(R.id.list_view_resources);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();

        adapter = new QuestionnaireAdapter(getActivity());
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new QuestionnaireItemClickListener(this));

        showLoadDialog();
        loadData();
    }

    @Override
    protected void loadData() {
        QuestionnaireApi api = new QuestionnaireApi(getActivity());
        // The page number is sent as text, e.g. page 1 becomes "1", and the returned request is
        // kept in the inherited request field.
        request = api.fetchQuestionnaires(page + "", this);
    }
}
