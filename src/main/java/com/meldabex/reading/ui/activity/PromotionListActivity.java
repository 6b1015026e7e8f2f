/*
 * Shows a paged pull-to-refresh list of ByPromotionInfo records, using BaseListActivity for the
 * paging fields, the shared data list and the refresh callbacks. onCreate wires the
 * pull-to-refresh view, its inner list and a PromotionAdapter2 over dataList, then shows the
 * loading dialog and starts the first load.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.ByPromotionInfo;
import com.meldabex.reading.network.AccountApiClient;
import app.reading.adapter.PromotionAdapter2;

public class PromotionListActivity extends BaseListActivity<ByPromotionInfo> {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_promotion_list;
	}

	@Override
	protected void loadData() {
		AccountApiClient client = new AccountApiClient(this);
		// The page number is sent as a string; the activity itself is passed as the callback, and
		// the returned request is kept in the inherited request field.
		request = client.getByPromotions(page + "", this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listView = (PullToRefreshListView) findViewById(R.id.list_promotion_record);
		listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
		adapter = new PromotionAdapter2(this.getActivity());

		adapter.setItems(dataList);
		// The activity is the refresh listener, so pulling the list goes through the base class's
		// refresh handling.
		listView.setOnRefreshListener(this);
		listView.setAdapter(adapter);

		showLoadDialog();
		loadData();
	}
}
