/*
 * Searches RenBookInfo entries by keyword through BookShopClient and pages them into a
 * pull-to-refresh list, using RenBookAdapter2 over the shared dataList. onCreate wires the list
 * and calls loadData once with searching false, which only closes the dialog and the refresh
 * state. startSearch hides the keyboard, resets page to 1, captures the trimmed keyword and calls
 * loadData. loadData starts searchBooksByKeyword with a SearchRenListCallback or rejects the
 * keyword.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.network.BookShopClient;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;
import app.reading.adapter.RenBookAdapter2;

public class SearchRenActivity extends BaseListActivity<RenBookInfo> {

    @BindView(R.id.edit_search)
    EditText editText;
    private String keyword;
    private boolean searching;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_ren;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = (PullToRefreshListView) findViewById(R.id.lv_search);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();

        adapter = new RenBookAdapter2(this);
        adapter.setItems(dataList);
        listView.setEmptyView(emptyView);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        searching = false;
        setupItemClickListener();
        // No request is made here, because searching is still false.
        loadData();
        editText.setOnEditorActionListener(new SearchRenEditorActionListener(this));
    }

    /**
     * 设置单击事件
     */
    private void setupItemClickListener() {
        listView.setOnItemClickListener(new SearchRenItemClickListener(this));
    }

    @Override
    protected void loadData() {
        // An emoji keyword returns early after its own cleanup; an empty keyword falls through to
        // the shared cleanup below.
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
                // 搜索书籍
                request = new BookShopClient(this).searchBooksByKeyword(keyword, page + "", new SearchRenListCallback(this));
                return;
            } else {
                ToastUtils.showToast(this, getString(R.string.shu_ru_guan_jian_ci));
                // Rolling back, e.g. page 3 to 2, makes the next load retry page 3.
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
        adapter.notifyDataSetChanged();
        listView.onRefreshComplete();
    }

    final void startSearch() {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        searching = true;
        page = 1;
        showLoadDialog();
        keyword = editText.getText().toString().trim();
        loadData();
    }

}
