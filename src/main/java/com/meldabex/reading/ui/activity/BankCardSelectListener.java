/*
 * Hands the tapped bank card back to the caller as a result extra and closes the list.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.BankCardInfo;

// 银行卡列表项点击监听
class BankCardSelectListener implements AdapterView.OnItemClickListener {
    final BankCardListActivity activity;

    BankCardSelectListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes dataList directly, so dataList must match the adapter's order.
        BankCardInfo bankCardInfo = (BankCardInfo) activity.dataList.get(position);
        Intent intent = new Intent();
        intent.putExtra("bankCardInfo", bankCardInfo);
        // Set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
