/*
 * Paged list screen base that works like the grid base but also drives the list's load-more
 * footer. Subclasses assign listView, listInternalView and adapter and implement loadData.
 * Pull-down resets page to 1, pull-up and load-more increment it, and the callbacks apply the
 * result or roll the page back. The merged list is cached under TAG and restored in onCreate.
 * onRequestFinished is an empty hook that both callbacks call first.
 */
package com.meldabex.reading.base;

import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<T> extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2, PullToRefreshListView.OnLoadMoreListener, HttpCallback<Result<List<T>>> {

    public PullToRefreshListView listView;
    public PullToRefreshListView.InternalListViewSDK9 listInternalView;

    public List<T> dataList;

    public BaseListAdapter<T> adapter;

    public int page;
    public View emptyView;


    protected abstract void loadData();

    @Override
    public void onSuccess(Result<List<T>> tResult, Response<Result<List<T>>> response) {
        if (listView != null)
            listView.setEmptyView(emptyView);
        onRequestFinished();
        // listView is used from here on without a check, so it must be assigned before any request
        // is sent.
        listView.onRefreshComplete();
        if (TokenUtil.newInstance().isError(this, tResult)) {
            if (page > 1) {
                page--;
                if (listInternalView != null) {
                    listInternalView.loadMoreOver(2);
                    listInternalView.setFootViewVisibility(true);
                }

            }
            dismissLoadDialog();
            return;
        }
        // Page 1 replaces the list. Load-more is armed only when the page holds 10 or more items;
        // for example, 12 items arm it, while 4 leave the footer settings unchanged.
        if (page == 1) {
            dataList = tResult.getData();
            if (dataList == null)
                dataList = new ArrayList<>();
            refreshAdapter();
            if (dataList.size() > 0) {
                listView.getRefreshableView()
                        .setSelection(0);

                if (listInternalView != null) {
                    if (dataList.size() >= 10) {
                        listInternalView.loadMoreOver(1);
                        listInternalView.setOnLoadMoreListener(this);
                        listInternalView.setFootViewVisibility(true);
                    }
                }
            } else {
                // An empty first page puts the footer in state 2 and removes the load-more
                // listener.
                if (listInternalView != null) {
                    listInternalView.loadMoreOver(2);
                    listInternalView.setOnLoadMoreListener(null);
                }
            }
        } else {
            // An empty later page hides the footer and removes the listener, which ends paging
            // until a pull-down resets page.
            if (tResult.getData() == null || tResult.getData().size() < 1) {
                if (listInternalView != null) {
                    listInternalView.loadMoreOver(1);
                    listInternalView.setFootViewVisibility(false);
                    listInternalView.setOnLoadMoreListener(null);
                }
                ToastUtils.showToast(this, getResources().getString(R.string.no_more_data_yet));
            } else {
                if (listInternalView != null) {
                    listInternalView.loadMoreOver(1);
                }
                dataList.addAll(tResult.getData());
            }
            refreshAdapter();
        }

        // The cache keeps the merged list, so reopening the screen restores every page loaded so
        // far.
        tResult.setData(dataList);
        cache.put(TAG, tResult);
        dismissLoadDialog();

    }

    public void onRequestFinished() {

    }
    public void refreshAdapter() {
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MainApplication.getInstance().getLoginUser()!= null){
            TAG += MainApplication.getInstance().getLoginUser().getId();
        }

        page = 1;
        // The cast is unchecked; whatever onSuccess last stored under TAG is shown until the first
        // response arrives.
        Result<List<T>> result = (Result<List<T>>) cache.getAsObject(TAG);
        if (result!=null&&result.getData() != null) {
            dataList = result.getData();
        } else {
            dataList = new ArrayList<>();
        }
        emptyView = getLayoutInflater().inflate(R.layout.common_empty,
                null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<T>>> response) {
        if (listView != null)
            listView.setEmptyView(emptyView);
        onRequestFinished();

        // Stepping page back makes the next load-more request the failed page again, with the
        // footer left visible in state 2 for the retry.
        if (page > 1) {
            page--;
            if (listInternalView != null) {
                listInternalView.loadMoreOver(2);
                listInternalView.setFootViewVisibility(true);
            }
        }

        listView.onRefreshComplete();

        ToastUtils.showToast(this, getResources().getString(R.string.net_busy));

        dismissLoadDialog();
    }

    @Override
    public void onLoadMore(View moreView) {
        page++;
        loadData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        loadData();
    }


}
