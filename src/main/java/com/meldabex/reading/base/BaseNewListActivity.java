/*
 * Drives a paged list from pull-to-refresh and load-more events. Pull-down resets pageIndex to 1,
 * pull-up and load-more advance it, and each then calls loadData. This class is itself the
 * HttpCallback for those requests: a reply hides the load dialog, merges the page into dataList
 * and hands that list to the adapter. A failed page past the first rolls pageIndex back.
 */
package com.meldabex.reading.base;

import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list screen whose pages arrive as a BaseListModel: page 1 replaces the items, later pages
 * append, and load-more stays on while the server reports a next page. The subclass sets up
 * refreshListView, footerView and adapter in onCreate and sends page pageIndex in loadData.
 */
public abstract class BaseNewListActivity<T> extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2, PullToRefreshListView.OnLoadMoreListener, HttpCallback<Result<BaseListModel<T>>> {

    public PullToRefreshListView refreshListView;
    /**
     * May stay null, and all footer handling is skipped then.
     */
    public PullToRefreshListView.InternalListViewSDK9 footerView;
    /**
     * Filled in place, so an adapter given this list once keeps seeing the current items.
     */
    public List<T> dataList = new ArrayList<>();
    public BaseListAdapter<T> adapter;
    /**
     * 1-based, and moved before each loadData call, so it already holds the number of the page
     * being requested.
     */
    public int pageIndex = 1;
    /**
     * Becomes the list's empty view only once a reply arrives, so no empty hint shows during the
     * first load.
     */
    public View emptyView;

    protected abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = 1;
        emptyView = getLayoutInflater().inflate(R.layout.common_empty, null);
    }

    @Override
    public void onSuccess(Result<BaseListModel<T>> result, Response<Result<BaseListModel<T>>> response) {
        refreshListView.setEmptyView(emptyView);
        refreshListView.onRefreshComplete();
        dismissLoadDialog();
        // On an error reply, dataList, the adapter and the footer keep their previous state.
        if (TokenUtil.newInstance().isError(this, result)) {
            // A failed later page is undone so load-more asks for it again.
            if (pageIndex > 1) {
                pageIndex--;
            }
            return;
        }
        BaseListModel<T> model = result.getData();
        List<T> items = model == null ? null : model.getDataList();
        // Page 1 clears the list before adding, so a refresh replaces it, while later pages
        // append. Example: 20 items plus a page 2 with 5 give 25. A later page that brings nothing
        // only shows a toast.
        if (pageIndex == 1) {
            dataList.clear();
        } else if (items == null || items.isEmpty()) {
            ToastUtils.showToast(this, getResources().getString(R.string.no_more_data_yet));
        }
        if (items != null) {
            dataList.addAll(items);
        }
        if (footerView != null) {
            footerView.loadMoreOver(1);
            // Load-more stays on only when the model reports a next page. A null model or no next
            // page removes the listener and hides the footer.
            boolean more = model != null && model.isHaveNextPage();
            footerView.setOnLoadMoreListener(more ? this : null);
            footerView.setFootViewVisibility(more);
        }
        // dataList is the same object on every call, so the adapter keeps a single list reference.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<BaseListModel<T>>> response) {
        refreshListView.setEmptyView(emptyView);
        refreshListView.onRefreshComplete();
        // On page 1 the index stays 1 and the footer is left alone. Example: page 3 fails,
        // pageIndex drops back to 2 and the footer is shown again, so the next load-more asks for
        // page 3 again.
        if (pageIndex > 1) {
            pageIndex--;
            if (footerView != null) {
                footerView.loadMoreOver(2);
                footerView.setFootViewVisibility(true);
            }
        }
        ToastUtils.showToast(this, getResources().getString(R.string.net_busy));
        dismissLoadDialog();
    }

    @Override
    public void onLoadMore(View moreView) {
        // Example: with page 2 shown, load-more sets pageIndex to 3 before loadData runs.
        pageIndex++;
        loadData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Same steps as onLoadMore, triggered by the pull-up gesture.
        pageIndex++;
        loadData();
    }
}
