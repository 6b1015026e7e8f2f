/*
 * Lists recommended themes for a single theme key in a pull-to-refresh list. Pages are loaded
 * through BookApiClient, with the fragment passed as the callback. setTheme has to run before
 * onCreateView, because the theme is appended to the cache tag there and sent with each load. On
 * view creation a cached result stored under that tag is shown at once, and fromCache records
 * whether one was found.
 */
package com.meldabex.reading.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.reading.adapter.ThemeAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseLazyListFragment;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.GoodThem;
import com.meldabex.reading.network.BookApiClient;
import com.meldabex.reading.network.Result;

import java.util.List;

/**
 * 推荐list
 */
public class RecommendFragment extends BaseLazyListFragment<GoodThem> {

    private String theme;

    /** 初始化监听器. */
    private void initListeners() {
        listView.setOnItemClickListener(new RecommendItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the cache key specific to the theme. The append runs on each onCreateView call.
        tag += theme;
        View view = inflater.inflate(R.layout.fragment_recommend_theme,null);
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_book_mall);
        listInternalView = listView.getRefreshableView();
        listInternalView.setSelector(android.support.v4.content.ContextCompat.getDrawable(getContext(), R.color.divider_trans));
        adapter = new ThemeAdapter(getActivity());
        // Unchecked cast of whatever is stored under the tag. A missing entry or null data leaves
        // dataList as it was and marks fromCache false.
        @SuppressWarnings("unchecked") Result<List<GoodThem>> readCache = (Result<List<GoodThem>>) cache.getAsObject(tag);
        if (readCache != null && readCache.getData() != null) {
            fromCache = true;
            dataList = readCache.getData();
        } else {
            fromCache = false;
        }
        // Items are handed over only when the adapter is a BaseListAdapter.
        if (adapter instanceof BaseListAdapter) {
            ((BaseListAdapter)adapter).setItems(dataList);
        }
        listView.setAdapter(adapter);
        initListeners();
        return view;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    @Override
    protected void loadData() {
        // Marks a request in flight. page and theme choose what the client fetches.
        loading = true;
        new BookApiClient(getActivity()).listGoodThemes(page, theme, this);
    }
}
