/*
 * Opens BuyBookRecordActivity's purchase record details screen for the tapped row, passing that
 * entry of buyBookRecords as the "buyBookRecord" extra.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class BuyBookRecordItemClickListener implements AdapterView.OnItemClickListener {
    final BuyBookRecordActivity activity;

    BuyBookRecordItemClickListener(BuyBookRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps at positions beyond the list size return early, keeping get(position) in bounds;
        // with an empty list every tap is ignored.
        if (position >= activity.buyBookRecords.size()) {
            return;
        }
        Intent intent = new Intent(activity, BuyRecordDetailsActivity.class);
        intent.putExtra("buyBookRecord", (Serializable) activity.buyBookRecords.get(position));
        activity.startActivity(intent);
    }
}
