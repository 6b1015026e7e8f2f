/*
 * On a tap, starts SeatRecordActivity with the id of the fragment's seat exam appointment under
 * the yySeatAppointmentId extra. appointmentData and its exam appointment are dereferenced
 * directly, so both must be present when tapped.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.SeatRecordActivity;

class StudySeatRecordClickListener implements View.OnClickListener {
    final StudySeatHomeFragment fragment;

    StudySeatRecordClickListener(StudySeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        //使用记录
        fragment.getActivity().startActivity(new Intent(fragment.getContext(), SeatRecordActivity.class).putExtra("yySeatAppointmentId", fragment.appointmentData.getYySeatExamAppointment().getId()));
    }
}
