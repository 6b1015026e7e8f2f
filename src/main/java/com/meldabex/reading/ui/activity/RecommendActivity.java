/*
 * Shows a paged, pull-to-refresh list of book recommendations for the current library, with paging
 * and list handling from BaseListActivity. onCreate binds the list, optionally retitles the screen
 * from the "functionsTitle" extra, attaches the adapter to the shared dataList and loads the first
 * page. The title's right button goes to RecommendClickListener, and any activity that returns
 * RESULT_OK sends the list back to page 1 and reloads it.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import app.reading.adapter.RecommendAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.Recommend;
import com.meldabex.reading.network.RecommendApi;
import com.meldabex.reading.ui.widget.TitleWidget;

public class RecommendActivity extends BaseListActivity<Recommend> {
	/**
	 * Public and static, but not read in this class.
	 */
	public static int pageSize = 21;
	@BindView(R.id.title_recommend) TitleWidget titleWidget;

	/**
	 * Runs before the adapter setup in onCreate, which uses listView.
	 */
	private void initViews() {
		listView = findViewById(R.id.lv_recommend);
		listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();

		titleWidget.rightClick(new RecommendClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any request code with RESULT_OK resets to page 1 and reloads.
		if (resultCode == RESULT_OK) {
			page = 1;
			loadData();
		}
	}

	@Override
	protected void loadData() {
		// Asks for the current page for the current library id; the request is kept in the
		// inherited field.
		request = new RecommendApi(this).loadRecommendPage(
																	page,
																	MainApplication.getInstance().getLibrary().getId(),
																	this
		);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_recommend;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();

		String tt = getIntent().getStringExtra("functionsTitle");
		if (!TextUtils.isEmpty(tt)) {
			titleWidget.setTitle(tt);
		}

		adapter = new RecommendAdapter(this);
		adapter.setData(dataList);
		listView.setOnRefreshListener(this);
		listView.setAdapter(adapter);
		// The first page is loaded only here, not in onStart.
		loadData();
	}
}
