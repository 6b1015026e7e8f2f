/*
 * A click listener that finishes the activity held by the PDAShoppingBatchCallback it was built
 * with, which closes that screen.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

// 点击finish（）
class FinishClickListener implements View.OnClickListener {
    final PDAShoppingBatchCallback holder;

    FinishClickListener(PDAShoppingBatchCallback pdaShoppingBatchCallback) {
        this.holder = pdaShoppingBatchCallback;
    }

    @Override
    public void onClick(View v) {
        holder.activity.finish();
    }
}
