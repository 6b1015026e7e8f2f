/*
 * Click listener that closes the activity reached through the ReportSubmitCallback holder by
 * calling finish on it.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
    final ReportSubmitCallback holder;

    FinishClickListener2(ReportSubmitCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.finish();
    }
}
