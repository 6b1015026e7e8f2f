/*
 * List screen of the user's invitation gifts. It connects a pull-to-refresh list to a gift adapter
 * over the base data list, shows a loading dialog, and requests the current page through
 * GiftInviteApi, keeping the returned request in the base field. Tapping the back layout finishes
 * the activity.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import app.reading.adapter.MyGiftAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.MyGift;
import com.meldabex.reading.network.GiftInviteApi;

public class MyInviteGiftActivity extends BaseListActivity<MyGift> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_gift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        listView = (PullToRefreshListView) findViewById(R.id.list_my_gift);
        listInternalView = listView.getRefreshableView();
        adapter = new MyGiftAdapter(getActivity());
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        // This is nulled after setup, so the screen has no empty-state view.
        emptyView = null;

        showLoadDialog();
        loadData();
    }

    @Override
    protected void loadData() {
        GiftInviteApi api = new GiftInviteApi(this);
        request = api.getMyGifts(page, this);
    }

    @OnClick(R.id.layout_back)
    public void onClick(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }
}
