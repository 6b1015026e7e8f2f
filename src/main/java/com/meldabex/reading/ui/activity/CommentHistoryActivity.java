/*
 * Lists the user's past book comments in a pull-to-refresh list that is paged through the comment
 * API. onCreate sets up the inherited page counter, request, data list, adapter and list view,
 * shows the loading dialog and then fetches the first page; item taps go to a listener holding
 * this activity.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.CommentHistoryAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.Comment;
import com.meldabex.reading.network.CommentApiClient;
import com.meldabex.reading.ui.widget.TitleWidget;

/**
 * 我的评论
 */
public class CommentHistoryActivity extends BaseListActivity<Comment> {
	@BindView(R.id.layout_title)
	TitleWidget titleWidget;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_record_list;
	}

	@Override
	protected void loadData() {
		CommentApiClient apiClient = new CommentApiClient(this);
		// The request for the current page is kept in the inherited field, with this activity as
		// the result listener.
		request = apiClient.listComments(page, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleWidget.setTitle(getResources().getString(R.string.record_comment_book));
		listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
		listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
		adapter = new CommentHistoryAdapter(getActivity());
		adapter.setItems(dataList);
		listView.setOnRefreshListener(this);
		listView.setAdapter(adapter);
		this.listView.setOnItemClickListener(new CommentHistoryItemClickListener(this));
		showLoadDialog();
		loadData();
	}
}
