package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks in the lecture record list are ignored.
 */
class CathedraRecordItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final CathedraRecordFragment fragment;

    CathedraRecordItemClickListener(CathedraRecordFragment cathedrarecordfragment) {
        this.fragment = cathedrarecordfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
    }
}
