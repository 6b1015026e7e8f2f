/*
 * Applies one page of search results to the search screen. The screen's page counter, data list,
 * pull-to-refresh list and inner load-more list are shared with this callback. Page 1 replaces the
 * list and turns on load-more only when it holds 10 or more books. Later pages are appended, and
 * an empty later page turns load-more off. When a later page fails, by network or through
 * TokenUtil.isError, the page counter goes back by one and the footer stays visible. Every path
 * marks the request finished, ends the refresh animation and closes the loading dialog.
 */
package com.meldabex.reading.ui.activity;

import android.widget.ListView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.ArrayList;
import java.util.List;

class SearchResultCallback implements HttpCallback<Result<List<BookInfo>>> {
    final SearchActivity activity;

    SearchResultCallback(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onSuccess(Result<List<BookInfo>> bookInfoResult, Response<Result<List<BookInfo>>> response) {
        this.activity.onRequestFinished();
        this.activity.listView.onRefreshComplete();
        if (TokenUtil.newInstance().isError(this.activity, bookInfoResult)) {
            // Only later pages roll back, because page 1 has no earlier page to return to.
            if (this.activity.page > 1) {
                SearchActivity searchActivity = this.activity;
                searchActivity.page--;
                this.activity.listInternalView.loadMoreOver(2);
                this.activity.listInternalView.setFootViewVisibility(true);
            }
        } else {
            if (this.activity.page != 1) {
                // A null or empty later page means the results are used up: the footer is hidden
                // and the load-more listener is removed.
                if (bookInfoResult.getData() == null || bookInfoResult.getData().size() < 1) {
                    this.activity.listInternalView.loadMoreOver(1);
                    this.activity.listInternalView.setFootViewVisibility(false);
                    this.activity.listInternalView.setOnLoadMoreListener(null);
                    ToastUtils.showToast(this.activity, this.activity.getResources().getString(R.string.no_more_data_yet));
                } else {
                    this.activity.listInternalView.loadMoreOver(1);
                    this.activity.dataList.addAll(bookInfoResult.getData());
                }
                this.activity.refreshAdapter();
            } else {
                // Page 1 replaces the list outright; a null data list is treated as an empty
                // list.
                this.activity.dataList = bookInfoResult.getData() != null ? bookInfoResult.getData() : new ArrayList<BookInfo>();
                this.activity.refreshAdapter();
                if (this.activity.dataList.size() > 0) {
                    ((ListView) this.activity.listView.getRefreshableView()).setSelection(0);
                    // Fewer than 10 results on page 1 do not turn load-more on here; for example,
                    // 7 results leave the footer untouched by this branch.
                    if (this.activity.dataList.size() >= 10) {
                        this.activity.listInternalView.setOnLoadMoreListener(this.activity);
                        this.activity.listInternalView.setFootViewVisibility(true);
                    }
                } else {
                    this.activity.listInternalView.setOnLoadMoreListener(null);
                    this.activity.listInternalView.setFootViewVisibility(false);
                    ToastUtils.showToast(this.activity, this.activity.getResources().getString(R.string.no_more_data_yet_1));
                }
            }
            // The result's data now points at the activity's full list, so it holds every loaded
            // page rather than just this one.
            bookInfoResult.setData(this.activity.dataList);
        }
        this.activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<List<BookInfo>>> response) {
        this.activity.onRequestFinished();
        this.activity.listView.onRefreshComplete();
        if (this.activity.page > 1) {
            SearchActivity searchActivity = this.activity;
            searchActivity.page--;
            this.activity.listInternalView.loadMoreOver(2);
            this.activity.listInternalView.setFootViewVisibility(true);
        }
        ToastUtils.showToast(this.activity, this.activity.getResources().getString(R.string.net_busy));
        this.activity.dismissLoadDialog();
    }
}
