/*
 * Paged grid screen base: subclasses assign gridView and adapter and implement loadData, which
 * requests the current page and reports back through onSuccess or onFailure. page starts at 1;
 * pull-down resets it to 1, while pull-up or load-more increments it before loading, and failures
 * step it back so the next attempt asks for the same page. Page 1 replaces dataList and later
 * pages append to it. The merged list is cached under TAG so onCreate can restore it.
 */
package com.meldabex.reading.base;

import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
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

public abstract class BaseGridActivity<T> extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2, HttpCallback<Result<List<T>>> {

    protected PullToRefreshGridView gridView;
    protected PullToRefreshGridView.InternalGridViewSDK9 gridInternalView;

    protected List<T> dataList;

    protected BaseListAdapter<T> adapter;

    protected int page;
    protected View emptyView;


    protected abstract void loadData();

    @Override
    public void onSuccess(Result<List<T>> tResult, Response<Result<List<T>>> response) {
        if (gridView != null)
            gridView.setEmptyView(emptyView);
        onRequestFinished();
        // gridView is dereferenced from here on without a check, so subclasses must assign it
        // before calling loadData.
        gridView.onRefreshComplete();
        // On a token error the page increment is undone, keeping page equal to the last page
        // actually loaded.
        if (TokenUtil.newInstance().isError(this, tResult)) {
            if (page > 1) {
                page--;
            }
            dismissLoadDialog();
            return;
        }
        // Page 1 replaces the whole list, with null data turned into an empty list, and scrolls
        // back to the top when there are items.
        if (page == 1) {
            dataList = tResult.getData();
            if (dataList == null)
                dataList = new ArrayList<>();
            refreshAdapter();
            if (dataList.size() > 0) {
                gridView.getRefreshableView()
                        .setSelection(0);
            }
        } else {
            // An empty later page only shows a toast; dataList keeps its earlier items.
            if (tResult.getData() == null || tResult.getData().size() < 1) {
                ToastUtils.showToast(this, getResources().getString(R.string.no_more_data_yet));
            } else {
                dataList.addAll(tResult.getData());
            }
            refreshAdapter();
        }

        // The response now carries the merged list, so the cache holds every page so far. For
        // example, after pages 1 and 2 of 10 items each it stores 20.
        tResult.setData(dataList);
        cache.put(TAG, tResult);

        dismissLoadDialog();

    }

    protected void onRequestFinished() {

    }
    protected void refreshAdapter() {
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
        // The cast is unchecked; the entry is whatever onSuccess last stored under this TAG.
        Result<List<T>> result = (Result<List<T>>) cache.getAsObject(TAG);
        if (result!=null&&result.getData() != null) {
            dataList = result.getData();
        } else {
            dataList = new ArrayList<>();
        }
        // The empty view is attached to the grid only in the callbacks, so no empty hint appears
        // while the first request is running.
        emptyView = getLayoutInflater().inflate(R.layout.common_empty,
                null);

    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<T>>> response) {
        if (gridView != null)
            gridView.setEmptyView(emptyView);
        onRequestFinished();
        if (page > 1) {
            page--;
        }

        gridView.onRefreshComplete();

        ToastUtils.showToast(this, getResources().getString(R.string.net_busy));

        dismissLoadDialog();
    }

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
