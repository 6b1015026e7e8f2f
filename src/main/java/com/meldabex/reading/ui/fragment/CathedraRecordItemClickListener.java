/*
 * Sends the booking at the tapped position under "lectureAppointment" and launches through the
 * host activity, so no result comes back to the fragment.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.ui.activity.MyCathedraActivity;

/**
 * Opens the tapped lecture booking, with its cancel, in MyCathedraActivity.
 */
class CathedraRecordItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final CathedraRecordFragment fragment;

    CathedraRecordItemClickListener(CathedraRecordFragment cathedrarecordfragment) {
        this.fragment = cathedrarecordfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The position is used as a dataList index with no range check, so every row position must
        // fall inside that list.
        fragment.getActivity().startActivity(new Intent(fragment.getContext(), MyCathedraActivity.class).putExtra("lectureAppointment", fragment.dataList.get(i)));
    }
}
