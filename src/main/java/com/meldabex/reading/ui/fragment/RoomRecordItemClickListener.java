/*
 * Receives taps on room record rows and does nothing with them, so tapping a row has no effect.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class RoomRecordItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final RoomRecordFragment fragment;

    RoomRecordItemClickListener(RoomRecordFragment roomrecordfragment) {
        this.fragment = roomrecordfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
    }
}
