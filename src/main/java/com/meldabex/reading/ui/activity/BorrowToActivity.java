/*
 * Paged list of current loans, built on BaseListActivity like the history screen. It differs in
 * the request, which is getBorrowList instead of getBorrowHistory, and in the adapter,
 * BorrowAdapter2. onCreate wires the pull-to-refresh list over dataList, registers the row click
 * listener, shows the load dialog, and loads the current page.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.BorrowAdapter2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.network.BorrowClient;
import com.meldabex.reading.ui.widget.TitleWidget;

/**
 * 图书转借: the books on loan, each with a button showing the QR code another reader scans to take the book over; a row opens the book details.
 */
public class BorrowToActivity extends BaseListActivity<BorrowInfo> {
    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_to;
    }

    @Override
    protected void loadData() {
        // The page number comes from the base class; the returned request is kept in the inherited
        // request field.
        request = new BorrowClient(this).getBorrowList(page, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getString(R.string.tu_shu_zhuan_jie));
        // The list fields are set before the first load, because the base class uses them when
        // responses arrive.
        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = listView.getRefreshableView();
        adapter = new BorrowAdapter2(getActivity());
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        // Row clicks go to BorrowToItemClickListener, constructed with this activity.
        listView.setOnItemClickListener(new BorrowToItemClickListener(this));
        showLoadDialog();
        loadData();
    }
}
