/*
 * Confirm handler for a second cancel dialog, with the same steps as the first. It dismisses the
 * dialog, shows loading, and sends a cancellation for fragment.appointment's keyid. The reply goes
 * to MyRoomCancelCallback2.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.meldabex.reading.network.SeminarroomApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class MyRoomCancelClickListener2 implements View.OnClickListener {
    final CustomDialog dialog;
    final MyRoomFragment fragment;

    MyRoomCancelClickListener2(MyRoomFragment fragment, CustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.fragment.showLoadDialog();
        SeminarroomApi api = new SeminarroomApi(this.fragment.getActivity());
        // fragment.appointment must be non-null here; it is read at click time, not when the
        // listener is built.
        Long keyid = this.fragment.appointment.getKeyid();
        MyRoomCancelCallback2 callback = new MyRoomCancelCallback2(this);
        api.cancelSeminarroomAppointment(keyid, callback);
    }
}
