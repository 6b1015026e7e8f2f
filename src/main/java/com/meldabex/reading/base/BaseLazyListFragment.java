/*
 * List fragment base that loads only when it becomes visible. lazyLoad runs from onActivityCreated
 * if the fragment is already visible, or from setUserVisibleHint once the view exists and no lazy
 * load is running. It shows cached items, wires the adapter and refresh listener, resets page to 1
 * and calls the subclass's loadData. The callbacks merge pages into dataList, cache it for
 * cacheDuration seconds and switch the load-more footer on or off by page size.
 */
package com.meldabex.reading.base;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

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

public abstract class BaseLazyListFragment<T> extends BaseFragment implements
        PullToRefreshBase.OnRefreshListener2, HttpCallback<Result<List<T>>>, PullToRefreshListView.OnLoadMoreListener {


    public PullToRefreshListView listView;
    public PullToRefreshListView.InternalListViewSDK9 listInternalView;

    public List<T> dataList;

    public int page;
    /**
     * Any BaseAdapter. Items are pushed into it only when it is a BaseListAdapter; other adapters
     * must be kept in step with dataList by the subclass.
     */
    public BaseAdapter adapter;
    public View emptyView;

    protected boolean viewCreated = false;
    /**
     * Set by lazyLoad and cleared by both callbacks. Refresh and load-more requests do not set it.
     */
    public boolean loading =false;
    protected boolean fromCache = false;
    // 缓存时长（秒）
    protected int cacheDuration = 10800;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onSuccess(Result<List<T>> tResult, Response<Result<List<T>>> response) {
        listView.setEmptyView(emptyView);
        loading = false;
        // On a token error a later page is rolled back and the footer is put in state 2 and kept
        // visible, so the user can retry load-more.
        if (TokenUtil.newInstance().isError(getActivity(), tResult)) {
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
        listView.onRefreshComplete();
        // A result code of 0 is treated as a failed fetch: a toast is shown and a later page is
        // rolled back the same way.
        if (tResult.getCode() == 0) {
            ToastUtils.showToast(getActivity(), getString(R.string.huo_qu_shu_ju_shi_bai));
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

        // Null data ends paging on any page, but an empty list ends it only beyond page 1. An
        // empty first page falls to the else branch and replaces the list with nothing.
        if (tResult.getData() == null || (tResult.getData().size() < 1 && page > 1)) {
            if (page > 1) {
                page--;
                if (listInternalView != null) {
                    listInternalView.loadMoreOver(1);
                    listInternalView.setFootViewVisibility(false);
                    listInternalView.setOnLoadMoreListener(null);
                }
            }

            ToastUtils.showToast(getActivity(), getResources()
                    .getString(R.string.no_more_data_yet));
            dismissLoadDialog();
        } else {
            // 10 acts as the page size. A full page keeps load-more armed; a short one, say 7
            // items, removes the listener and hides the footer because no further page is
            // expected.
            if (tResult.getData().size() >= 10) {
                if (listInternalView != null) {
                    listInternalView.loadMoreOver(1);
                    listInternalView.setOnLoadMoreListener(this);
                    listInternalView.setFootViewVisibility(true);
                }
            } else {
                if (listInternalView != null) {
                    listInternalView.loadMoreOver(1);
                    listInternalView.setOnLoadMoreListener(null);
                    listInternalView.setFootViewVisibility(false);
                }
            }
            if (page == 1) {
                dataList = tResult.getData();
            } else {
                dataList.addAll(tResult.getData());
            }
            // The merged list is cached for cacheDuration seconds, so a later lazyLoad can show
            // all pages seen so far.
            tResult.setData(dataList);
            cache.put(tag, tResult, cacheDuration);
            if (adapter instanceof BaseListAdapter) {
                BaseListAdapter<T> baseListAdapter = (BaseListAdapter<T>) adapter;
                baseListAdapter.setItems(dataList);
            }
            adapter.notifyDataSetChanged();
            dismissLoadDialog();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()){
            lazyLoad();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag += MainApplication.getInstance().getLoginUser().getId();
        page = 1;
        dataList = new ArrayList<>();
        // Cached items, if any, replace the empty list so dataList is non-null before lazyLoad.
        Result<List<T>> result = (Result<List<T>>) cache.getAsObject(tag);
        if (result != null && result.getData() != null) {
            fromCache = false;
            dataList = result.getData();
        } else {
            fromCache = false;
        }
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.common_empty,
                null);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // loading is set while a lazy load is in flight, so a visible switch with a created view
        // triggers a new load only when none is running.
        if (isVisibleToUser&&viewCreated&&!loading){
            lazyLoad();
        }
    }

    /**
     * 懒加载
     */
    public void lazyLoad(){
       // Re-reads the cache on each lazy load, so the latest stored pages appear before the
       // network answers.
       Result<List<T>> result =   (Result<List<T>>)cache.getAsObject(tag);
        if (result != null && result.getData() != null) {
            fromCache = false;
            dataList = result.getData();
        } else {
            fromCache = false;

        }
        if (adapter instanceof BaseListAdapter) {
            BaseListAdapter<T> baseListAdapter = (BaseListAdapter<T>) adapter;
            baseListAdapter.setItems(dataList);
        }
        // listView must already be assigned by the subclass when its view is created, because
        // onActivityCreated can reach this line.
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        showLoadDialog();
        page = 1;
        loading = true;
        loadData();
    }
    protected abstract void loadData();

    @Override
    public void onFailure(HttpException e, Response<Result<List<T>>> response) {
        // Clearing loading here lets the next visibility change start a new lazy load.
        listView.setEmptyView(emptyView);
        loading = false;

        dismissLoadDialog();
        listView.onRefreshComplete();

        ToastUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.net_busy));
        // A later page is rolled back and its footer left visible in state 2, so load-more asks
        // for the same page again; page 1 needs no rollback.
        if (page > 1) {
            if (listInternalView != null) {
                listInternalView.loadMoreOver(2);
                listInternalView.setFootViewVisibility(true);
            }
            page--;
        }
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
