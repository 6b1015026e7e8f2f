/*
 * Searches JDBook entries by keyword and pages the results into a pull-to-refresh list, using
 * BookMallAdapter over the shared dataList. onCreate wires the list and runs loadData once with
 * searching false, which makes no request, then hooks the editor action. startSearch resets page
 * to 1, captures the trimmed keyword and calls loadData. loadData either starts
 * BookService.searchJdBooks with a SearchJDBookCallback or rejects the keyword.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;
import app.reading.adapter.BookMallAdapter;

public class SearchJDBookActivity extends BaseListActivity<JDBook> {

    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    private boolean searching;
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_jdbook;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first, since it assigns listView, which every following line uses,
        // and sets the search button's click listener.
        initViews();
        adapter = new BookMallAdapter(this);
        adapter.setItems(dataList);
        listView.setEmptyView(emptyView);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        searching = false;
        setupItemClickListener();
        initPlaceholder();
        // With searching still false, this call only disables and re-enables btnSearch and
        // completes the refresh state.
        loadData();
        editText.setOnEditorActionListener(new SearchJDBookEditorListener(this));
    }

    private void initPlaceholder() {
    }

    private void setupItemClickListener() {
        listView.setOnItemClickListener(new SearchBookItemClickListener(this));
    }

    private void initViews() {
        listView = (PullToRefreshListView) findViewById(R.id.lv_search);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        btnSearch.setOnClickListener(new SearchJdBookClickListener(this));
    }

    @Override
    protected void loadData() {
        // Paths that make no request re-enable the button through onRequestFinished; the request
        // path leaves it off until onRequestFinished is next called.
        btnSearch.setEnabled(false);
        if (searching) {
            if (StringUtils.hasEmoji(keyword)) {
                ToastUtils.showToast(this, getString(R.string.fei_fa_zi_fu_chong_xin_shur_ru));
                dismissLoadDialog();
                // A rejected later page is rolled back, e.g. page 4 becomes 3, so the next load
                // retries page 4, and the footer is shown again.
                if (page > 1) {
                    page--;
                    listInternalView.loadMoreOver(2);
                    listInternalView.setFootViewVisibility(true);
                }
                onRequestFinished();
                return;
            }
            // Unlike the emoji branch, an empty keyword falls through to the shared
            // dismissLoadDialog and onRequestFinished at the end.
            if (keyword != null && keyword.length() >= 1) {
                // 搜索书籍
                request = new BookService(this).searchJdBooks(page, keyword, new SearchJDBookCallback(this));
                return;
            } else {
                ToastUtils.showToast(this, getString(R.string.shu_ru_guan_jian_ci));
                if (page > 1) {
                    page--;
                    listInternalView.loadMoreOver(2);
                    listInternalView.setFootViewVisibility(true);
                }
            }
        }
        dismissLoadDialog();
        onRequestFinished();
    }

    @Override
    public void onRequestFinished() {
        btnSearch.setEnabled(true);
        adapter.notifyDataSetChanged();
        listView.onRefreshComplete();
    }

    final void startSearch() {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (this.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        searching = true;
        page = 1;
        showLoadDialog();
        // Read after the dialog opens but before loadData, which depends on it; later pages reuse
        // this value.
        keyword = editText.getText().toString().trim();
        loadData();
    }
}
