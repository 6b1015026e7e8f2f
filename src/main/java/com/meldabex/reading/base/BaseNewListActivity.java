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
 * Paged list screen for replies that wrap the page in a BaseListModel: page 1 replaces the data,
 * later pages append, and the footer offers more while the server says a next page exists.
 */
public abstract class BaseNewListActivity<T> extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2, PullToRefreshListView.OnLoadMoreListener,
        HttpCallback<Result<BaseListModel<T>>> {

    public PullToRefreshListView refreshListView;
    public PullToRefreshListView.InternalListViewSDK9 footerView;

    public List<T> dataList;

    public BaseListAdapter<T> adapter;

    public int pageIndex;
    public View emptyView;

    protected abstract void loadData();

    @Override
    public void onSuccess(Result<BaseListModel<T>> result, Response<Result<BaseListModel<T>>> response) {
        if (refreshListView != null) {
            refreshListView.setEmptyView(emptyView);
            refreshListView.onRefreshComplete();
        }
        if (TokenUtil.newInstance().isError(this, result)) {
            if (pageIndex > 1) {
                pageIndex--;
            }
            dismissLoadDialog();
            return;
        }
        BaseListModel<T> model = result.getData();
        List<T> page = model == null ? null : model.getDataList();
        if (page == null) {
            page = new ArrayList<>();
        }
        if (pageIndex == 1) {
            dataList = page;
        } else {
            dataList.addAll(page);
        }
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
        if (footerView != null) {
            if (model != null && model.isHaveNextPage()) {
                footerView.loadMoreOver(1);
                footerView.setOnLoadMoreListener(this);
                footerView.setFootViewVisibility(true);
            } else {
                footerView.loadMoreOver(2);
                footerView.setOnLoadMoreListener(null);
                footerView.setFootViewVisibility(pageIndex > 1);
            }
        }
        dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<BaseListModel<T>>> response) {
        // A failed later page is undone so the footer retry asks for the same page.
        if (pageIndex > 1) {
            pageIndex--;
            if (footerView != null) {
                footerView.loadMoreOver(1);
            }
        }
        if (refreshListView != null) {
            refreshListView.setEmptyView(emptyView);
            refreshListView.onRefreshComplete();
        }
        ToastUtils.showToast(this, getResources().getString(R.string.net_busy));
        dismissLoadDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = 1;
        dataList = new ArrayList<>();
        emptyView = getLayoutInflater().inflate(R.layout.common_empty, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onLoadMore(View moreView) {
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
        pageIndex++;
        loadData();
    }
}
