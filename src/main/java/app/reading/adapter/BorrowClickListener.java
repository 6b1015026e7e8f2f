/*
 * Click handler that starts OnBorrowActivity from the MainInfoAdapter's activity with an explicit
 * intent carrying no extras.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.OnBorrowActivity;

class BorrowClickListener implements View.OnClickListener {
    final MainInfoAdapter adapter;

    BorrowClickListener(MainInfoAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, OnBorrowActivity.class);
        adapter.activity.startActivity(intent);
    }
}
