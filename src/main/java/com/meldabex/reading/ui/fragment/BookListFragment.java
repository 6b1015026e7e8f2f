/*
 * Shows a pull-to-refresh list of JDBook items for one category and seeds it from a cached result
 * before any network page arrives. setCategory must run before onCreateView, because the cache key
 * and the adapter keyword are both read from category there. loadData asks BookService for the
 * current page and hands the reply to BookListCallback.
 */
package com.meldabex.reading.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.reading.adapter.BookMallAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.base.BaseLazyListFragment;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.network.BookService;

import java.util.List;

public class BookListFragment extends BaseLazyListFragment<JDBook> {
	private String category;

	private void initListener() {
		listView.setOnItemClickListener(new BookListItemClickListener(this));
	}

	public void setCategory(String category) {
		this.category = category;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// Appends the category to the cache key so each category reads its own cached page; the
		// append happens on every onCreateView call.
		tag = tag + category;
		View view = inflater.inflate(R.layout.fragment_bookmall_list , null);
		listView = (PullToRefreshListView) view.findViewById(R.id.lv_book_mall);
		listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
		adapter = new BookMallAdapter(getActivity());
		((BookMallAdapter)adapter).setKeyword(category);
		com.meldabex.reading.network.Result<List<JDBook>> cacheData =
                (com.meldabex.reading.network.Result<List<JDBook>>) cache.getAsObject(tag);
		// Only a cached result with non-null data counts as a hit; on a miss dataList keeps
		// whatever the base class already holds.
		if(cacheData!=null && cacheData.getData()!=null) {
			fromCache = true;
			dataList = cacheData.getData();
		}else
			fromCache = false;
		if (adapter instanceof BaseListAdapter) {
			((BaseListAdapter) adapter).setItems(dataList);
		}
		listView.setAdapter(adapter);
		initListener();
		return view;
	}

	@Override
	protected void loadData() {
		// Set before the request goes out, so the fragment is marked busy while the page is
		// fetched; the returned request is stored in request.
		loading = true;
		request = new BookService(getActivity()).getJdBooksByType(this.page, this.category, new
				BookListCallback(this));
	}

}
