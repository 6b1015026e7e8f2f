/*
 * Opens the PDA book details screen for a tapped cart row, passing the adapter's item at that
 * position as the book extra.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.utils.MyUtils;

/**
 * 跳转书籍详情
 */
class PdaShoppingItemClickListener implements AdapterView.OnItemClickListener {

    final PDAMyShoppingActivity activity;

    PdaShoppingItemClickListener(PDAMyShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only taps that MyUtils.isClick accepts for the value 500 and this view open the screen.
        if (MyUtils.isClick(500, view)) {
            Intent it = new Intent(activity, PDABookDetailsActivity.class);
            it.putExtra("book",activity.adapter.getItem(position));
            activity.startActivity(it);
        }
    }
}
