/*
 * Opens the details of a tapped send record, passing the record from dataList as the "sendBook"
 * extra and waiting for a result with request code 1.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

// 寄送记录列表项点击监听
class SendBookItemClickListener implements AdapterView.OnItemClickListener {
    final SendBookRecordActivity activity;

    SendBookItemClickListener(SendBookRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past dataList, such as 4 in a four-item list, are ignored.
        if (position >= activity.dataList.size()) {
            return;
        }
        Intent intent = new Intent(activity, SendRecordDetailsActivity.class);
        intent.putExtra("sendBook", (Serializable) activity.dataList.get(position));
        activity.startActivityForResult(intent, 1);
    }
}
