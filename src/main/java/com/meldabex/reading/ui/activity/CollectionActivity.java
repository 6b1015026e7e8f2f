/*
 * Shows the user's book collection as a pull-to-refresh list that is filled page by page from the
 * book API. The page counter, pending request, data list, adapter and list view are inherited from
 * BaseListActivity; onCreate wires them up and then fetches the first page.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.CollectionAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BookCollection;
import com.meldabex.reading.network.BookApi;
import com.meldabex.reading.ui.widget.TitleWidget;

public class CollectionActivity extends BaseListActivity<BookCollection> {
	@BindView(R.id.layout_title)
	TitleWidget titleWidget;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_record_list;
	}

	@Override
	protected void loadData() {
		BookApi bookApi = new BookApi(getActivity());
		// Fetches whatever page the inherited counter holds; the returned request is stored in the
		// inherited field, and this activity is passed as the result listener.
		request = bookApi.fetchBookCollectionPage(page, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleWidget.setTitle(getResources().getString(R.string.record_collection));
		listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
		listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
		adapter = new CollectionAdapter(getActivity());
		adapter.setItems(dataList);
		listView.setOnRefreshListener(this);
		listView.setAdapter(adapter);
		this.listView.setOnItemClickListener(new CollectionItemClickListener(this));
		showLoadDialog();
		loadData();
	}
}
