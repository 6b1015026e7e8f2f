/*
 * Shows a pull-to-refresh list of reader repair reports for the current library and the user's
 * library card, with paging and callbacks inherited from BaseNewListActivity. onCreate sets the
 * title, the list and the adapter, and onStart shows a loading dialog and requests data. Because
 * loading happens on every start, the list is fetched again after returning from
 * AddReaderReportActivity, which the add button opens.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.ReaderReportAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseNewListActivity;
import com.meldabex.reading.bean.ReaderReport;
import com.meldabex.reading.network.ReportApi;
import com.meldabex.reading.ui.widget.TitleWidget;

//读者报修
public class ReaderReportingActivity extends BaseNewListActivity<ReaderReport> {

	@BindView(R.id.layout_title) TitleWidget titleWidget;

	@Override
	protected void loadData() {
		// Requests page pageIndex with the library id and card number, passes this activity as the
		// callback, and keeps the request in the inherited field.
		request = new ReportApi(this)
					.getReaderReports(
								pageIndex,
								MainApplication.getInstance().getLibrary().getId(),
								MainApplication.getInstance().getUserLibrary().getCardNumber(),
								ReaderReportingActivity.this
					);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_reader_report_list;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on the first start and on every return to the activity, so each visit shows the
		// loading dialog and reloads.
		showLoadDialog();
		loadData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A default title is set first and replaced only by a non-empty "functionsTitle" extra.
		titleWidget.setTitle(getString(R.string.du_zhe_bao_xiu));
		String title = getIntent().getStringExtra("functionsTitle");

		if (!TextUtils.isEmpty(title)) {
			titleWidget.setTitle(title);
		}

		refreshListView = (PullToRefreshListView) findViewById(R.id.list_view_record);
		footerView = (PullToRefreshListView.InternalListViewSDK9) refreshListView.getRefreshableView();
		adapter = new ReaderReportAdapter(getActivity());
		// The adapter is given the inherited dataList, so filling that list feeds the rows.
		adapter.setData(dataList);
		refreshListView.setOnRefreshListener(this);
		refreshListView.setAdapter(adapter);
		refreshListView.setOnItemClickListener(new ReaderReportingItemClickListener(this));
	}

	@OnClick(R.id.btn_add_record)
	public void onViewClicked() {
		startActivity(new Intent(this, AddReaderReportActivity.class));
	}
}
