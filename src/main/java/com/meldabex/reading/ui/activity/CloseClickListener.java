package com.meldabex.reading.ui.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final RepairInfoCallback activity;

    CloseClickListener(RepairInfoCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activity.finish();
    }
}
