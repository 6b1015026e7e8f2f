/*
 * Handles item taps in a list shown by ATGRecordActivity, reading the activity's dataList size and
 * returning at once for any position at or past the end of that list.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ATGRecordItemClickListener implements AdapterView.OnItemClickListener {

    final ATGRecordActivity activity;

    ATGRecordItemClickListener(ATGRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.dataList.size()) {
            return;
        }
    }
}
