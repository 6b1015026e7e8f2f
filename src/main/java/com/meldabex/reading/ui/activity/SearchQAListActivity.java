/*
 * Searches question-and-answer entries by keyword and shows paged results with QuestionAdapter in
 * a pull-to-refresh list. Nothing loads at creation. startSearch hides the keyboard, resets page
 * to 1, captures the trimmed keyword and calls loadData. loadData either asks
 * ExaminationApi.searchExaminationQXAs, with this activity as the callback, or rejects the
 * keyword. The back control only finishes the activity.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.ExaminationQXA;
import com.meldabex.reading.network.ExaminationApi;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;
import app.reading.adapter.QuestionAdapter;

public class SearchQAListActivity extends BaseListActivity<ExaminationQXA> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.list_view_resources)
    PullToRefreshListView listViewResources;
    /**
     * Starts as an empty string rather than null; reused unchanged for later pages.
     */
    private String keyword = "";
    private boolean searching;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_qa_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searching = false;
        // Looks up the same id already bound to listViewResources and stores it as the base
        // class's listView.
        listView = (PullToRefreshListView) findViewById(R.id.list_view_resources);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();

        adapter = new QuestionAdapter(getActivity());
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SearchQAItemClickListener(this));
        editSearch.setOnEditorActionListener(new SearchQAEditorActionListener(this));
    }

    @Override
    protected void loadData() {
        // While searching is false the method does nothing, not even closing a dialog or the
        // refresh state.
        if (searching) {
            if (StringUtils.hasEmoji(keyword)) {
                ToastUtils.showToast(this, getString(R.string.fei_fa_zi_fu_chong_xin_shur_ru));
                dismissLoadDialog();
                if (page > 1) {
                    page--;
                    listInternalView.loadMoreOver(2);
                    listInternalView.setFootViewVisibility(true);
                }
                onRequestFinished();
                return;
            }
            if (keyword != null && keyword.length() >= 1) {
                // 通过关键字搜索问答
                request = new ExaminationApi(this).searchExaminationQXAs(page + "", keyword, this);
            } else {
                ToastUtils.showToast(this, getString(R.string.shu_ru_guan_jian_ci));
                // A rejected later page is rolled back, e.g. page 5 to 4, so the next load asks
                // for 5 again, and the footer is shown again.
                if (page > 1) {
                    page--;
                    listInternalView.loadMoreOver(2);
                    listInternalView.setFootViewVisibility(true);
                }
                dismissLoadDialog();
                onRequestFinished();
            }
        }
    }

    final void startSearch() {
        InputMethodManager imm = (InputMethodManager) editSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        // Page and keyword are set before loadData, which reads both.
        searching = true;
        page = 1;
        showLoadDialog();
        keyword = editSearch.getText().toString().trim();
        loadData();
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }
}
