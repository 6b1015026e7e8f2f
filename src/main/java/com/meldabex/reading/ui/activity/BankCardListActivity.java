/*
 * Shows the user's bank cards in a pull-to-refresh list and loads them from the account API when
 * the screen opens, on refresh, and after a card is added. The add button starts
 * AddBankCardActivity with request code 2, and onActivityResult reloads only when that same code
 * comes back with RESULT_OK. When started with a "select" extra of 10, rows also get a
 * BankCardSelectListener.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BankCardInfo;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.utils.ToastUtils;

import app.reading.adapter.BankCardAdapter;

/**
 * @Description:银行卡列表
 */
public class BankCardListActivity extends BaseListActivity<BankCardInfo>{

    /**
     * Read from the "select" extra in onCreate and 0 until then; only the value 10 changes
     * behaviour.
     */
    private int selectMode=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void loadData() {
        // The activity itself is passed as the callback, and the returned request is kept in the
        // inherited request field.
        request=new AccountApiClient(this).loadBankCards(this);
    }

    /**
     * Public way to reload, using the same show-dialog-then-load order as onCreate.
     */
    public void refresh() {
        showLoadDialog();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 2 must match the code passed to startActivityForResult in onClick; a cancelled add
            // leaves the list unchanged.
            if (requestCode == 2) {
                ToastUtils.showCenterToast(getActivity(),getResources().getString(R.string.add_break));
                showLoadDialog();
                loadData();


            }
        }
    }

    @OnClick({R.id.layout_back, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.text_right:
                Intent intent=new Intent(this, AddBankCardActivity.class);
                startActivityForResult(intent,2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = (PullToRefreshListView) findViewById(R.id.list_bank_card);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter=new BankCardAdapter(this);
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        showLoadDialog();
        loadData();
        selectMode = getIntent().getIntExtra("select", 0);
        if (selectMode == 10) {//选择银行卡
            listView.setOnItemClickListener(new BankCardSelectListener(this));

        }
    }


}
