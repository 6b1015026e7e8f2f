/*
 * Shows a paged, pull-to-refresh list of sign records for one seat appointment, whose id comes
 * from the launching intent. onCreate wires the list, adapter and refresh listener, then shows a
 * loading dialog and requests the first page. loadData asks the API for the page at pageIndex, and
 * the reply arrives in onSuccess. A reply whose first record has the show-sign-record flag off is
 * shown as an empty list instead of being passed to the base class.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.SignRecordAdapter2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseNewListActivity;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.SeatRecordInfo;
import com.meldabex.reading.network.ReaderApiClient;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.widget.TitleWidget;

public class SeatRecordActivity extends BaseNewListActivity<SeatRecordInfo> {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected void loadData() {
        // The appointment id falls back to -1 when the intent lacks it; pageIndex is the inherited
        // page counter.
        request = new ReaderApiClient(this.getActivity()).loadSeatRecords(pageIndex, getIntent().getIntExtra("yySeatAppointmentId", -1), this);
    }

    @Override
    public void onSuccess(Result<BaseListModel<SeatRecordInfo>> result, Response<Result<BaseListModel<SeatRecordInfo>>> response) {
        // Only the first record's flag is checked: a missing or empty list also goes to the base
        // class, but a non-empty list whose first item has the flag off is dropped entirely.
        if (result.getData().getDataList() == null || result.getData().getDataList().size() == 0 || result.getData().getDataList().get(0).isShowSignRecordFlag()) {
            super.onSuccess(result, response);
        } else {
            // Nothing is added to the list here, so the empty view is shown, the pull-to-refresh
            // spinner stopped and the loading dialog closed.
            refreshListView.setEmptyView(emptyView);
            refreshListView.onRefreshComplete();
            dismissLoadDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getString(R.string.qina_dao_li_shi));
        refreshListView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        footerView = refreshListView.getRefreshableView();
        adapter = new SignRecordAdapter2(getActivity());
        refreshListView.setOnRefreshListener(this);
        refreshListView.setAdapter(adapter);
        showLoadDialog();
        loadData();
    }
}
