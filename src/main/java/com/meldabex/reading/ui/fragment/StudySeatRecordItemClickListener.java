/*
 * Opens SeatRecordActivity for the tapped seat booking, passing only its id under
 * "yySeatAppointmentId" rather than the whole object.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.ui.activity.SeatRecordActivity;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.StudySeatAppointmentDTO;

class StudySeatRecordItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final StudySeatRecordFragment fragment;

    StudySeatRecordItemClickListener(StudySeatRecordFragment studyseatrecordfragment) {
        this.fragment = studyseatrecordfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Each position must be a valid dataList index holding a StudySeatAppointmentDTO, since
        // the index is used with no range check.
        fragment.getActivity().startActivity((new Intent(fragment.getContext(), SeatRecordActivity.class)).putExtra("yySeatAppointmentId", ((StudySeatAppointmentDTO)fragment.dataList.get(i)).getId()));
    }
}
