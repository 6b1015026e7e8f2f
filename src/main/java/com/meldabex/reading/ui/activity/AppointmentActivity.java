/*
 * Shows the user's appointment orders in a paged pull-to-refresh list. The row adapter is chosen
 * from the library's system status, and each page is loaded through ReaderApiClient with this
 * activity as the callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.BespeakAdapter;
import app.reading.adapter.BespeakAdapter2;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.OrderInfo;
import com.meldabex.reading.network.ReaderApiClient;
import com.meldabex.reading.ui.widget.TitleWidget;

public class AppointmentActivity extends BaseListActivity<OrderInfo> {
    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getResources().getString(R.string.record_appointment));

        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        // Reads the status from the application's current library, which must already be set when
        // this screen opens.
        int sysStatusId = MainApplication.getInstance().getLibrary().getSystemStatusId();
        // Status 2 selects BespeakAdapter, while status 1 and any other value, such as 0, fall
        // back to BespeakAdapter2, so adapter is never null at setItems.
        switch (sysStatusId) {
            case 1:
                adapter = new BespeakAdapter2(getActivity());
                break;
            case 2:
                adapter = new BespeakAdapter(getActivity());
                break;
            default:
                adapter = new BespeakAdapter2(getActivity());
                break;
        }
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AppointmentItemClickListener(this));
        showLoadDialog();
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void loadData() {
        // Stores the request in the shared field; page picks which page of orders loadOrders
        // fetches.
        request = new ReaderApiClient(getActivity()).loadOrders(page, this);
    }
}
