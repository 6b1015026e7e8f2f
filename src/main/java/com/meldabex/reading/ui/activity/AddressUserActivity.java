/*
 * Shows the user's delivery addresses, paged by BaseListActivity through loadData, with the
 * activity itself as the list callback. A long press remembers the address and offers delete or
 * edit, handled by AddressUserClickListener. deleteAddress sends the request with an
 * AddressDeleteCallback that knows the id. Coming back from the editor with request code 12 or 13
 * reloads from page 1. Only type 9 installs the item-tap handler.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import app.reading.adapter.AddressAdapter2;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.AddressApi;
import com.meldabex.reading.ui.widget.TitleWidget;

/**
 * The user's delivery addresses: add, edit, delete and set the default. Opened with "type" 9 (from
 * the cart or a book delivery) a tapped address is handed back to the caller.
 */
public class AddressUserActivity extends BaseListActivity<UserAddress> implements AdapterView.OnItemLongClickListener {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    /**
     * The address whose options dialog was opened last, and its id.
     */
    UserAddress selectedAddress;
    /**
     * Set together with selectedAddress in onItemLongClick, so both refer to the same address.
     */
    Long lastId;
    /**
     * The "type" extra, 0 when the intent has none.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        titleWidget.setTitle(getResources().getString(R.string.address_user_title));
        titleWidget.rightClick(new AddAddressClickListener(this));

        // The inherited list fields are set here, before the adapter and listeners are attached to
        // them.
        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new AddressAdapter2(this);
        adapter.setData(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        // Only a caller that asked for an address gets one back on a tap.
        if (type == 9) {
            listView.setOnItemClickListener(new AddressUserItemClickListener(this));
        }
        // The long-click listener sits on the inner list view, whose positions count header rows;
        // onItemLongClick subtracts them.
        listView.getRefreshableView().setOnItemLongClickListener(this);

        showLoadDialog();
        loadData();
    }

    /**
     * A long press offers delete (item 0) and edit (item 1) for that address.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with one header row, position 3 is dataList index 2; a press on the header
        // gives index -1 and is ignored.
        int index = position - listView.getRefreshableView().getHeaderViewsCount();
        if (index < 0 || index >= dataList.size()) {
            return false;
        }
        selectedAddress = dataList.get(index);
        lastId = selectedAddress.getId();
        new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.delete), getString(R.string.address_edit)},
                        new AddressUserClickListener(this))
                .show();
        // Returning true consumes the long press, so it does not also count as a tap.
        return true;
    }

    final void deleteAddress(Long addressId) {
        showLoadDialog();
        // The id also goes to the callback, which gets it along with the response.
        new AddressApi(this).fetchUserAddress(addressId, new AddressDeleteCallback(this, addressId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 is the editor opened on an address, 13 the editor for a new one; either may have
        // changed the list.
        if (requestCode == 12 || requestCode == 13) {
            // Reset to page 1 so the list is fetched again from its start.
            page = 1;
            loadData();
        }
    }

    @Override
    protected void loadData() {
        request = new AddressApi(this).fetchUserAddressList(page, this);
    }
}
