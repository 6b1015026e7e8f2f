/*
 * Shows the promoter's money records one page at a time, using the paging of BaseListActivity.
 * loadData asks AccountApiClient for the current inherited page and passes this activity as the
 * callback, so the base class handles each reply. onCreate wires the pull-to-refresh list, the
 * adapter and the refresh listener, then loads the first page.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.MoneyDetail;
import com.meldabex.reading.network.AccountApiClient;
import app.reading.adapter.MoneyDetailAdapter;

/**
 * Paged list of a promoter's money records: earnings and withdrawals.
 */
public class PromotionMoneyListActivity extends BaseListActivity<MoneyDetail> {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_promotion_money_list;
	}

	@Override
	protected void loadData() {
		// The page counter is sent as a string; this activity is the callback, so
		// BaseListActivity's onSuccess and onFailure receive the reply.
		request = new AccountApiClient(this).getMoneyDetails(page + "", this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listView = (PullToRefreshListView) findViewById(R.id.list_money_details);
		listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
		// The adapter is given the inherited dataList, so the rows it shows come from the same
		// list the base class fills.
		adapter = new MoneyDetailAdapter(this.getActivity());
		adapter.setItems(dataList);
		listView.setOnRefreshListener(this);
		listView.setAdapter(adapter);

		// The first page is requested straight away, with the load dialog showing.
		showLoadDialog();
		loadData();
	}
}
