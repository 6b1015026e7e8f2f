/*
 * Opens ConsultationDetailsActivity for the tapped consultation and waits for its result under
 * request code 2.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.Consultation;

class ConsultationItemClickListener implements AdapterView.OnItemClickListener {
    final ConsultationActivity activity;

    ConsultationItemClickListener(ConsultationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or beyond the adapter count return early, so getItem only sees valid
        // indexes.
        if (position >= activity.adapter.getCount()) {
            return;
        }
        // The adapter item is cast to Consultation, so an item of another type would throw
        // ClassCastException here.
        Consultation consultation = (Consultation) activity.adapter.getItem(position);
        Intent intent = new Intent(activity, ConsultationDetailsActivity.class);
        intent.putExtra("consultation", consultation);
        activity.startActivityForResult(intent, 2);
    }
}
