/*
 * Shows a single seminar-room appointment: its status text, time range, room location and
 * latest-should time, plus a cancel button whose action depends on status. The appointment may
 * arrive before or after the views are bound. setAppointment and onCreateView both call
 * updateView, which draws nothing until both are present. A tap opens a confirm dialog, either to
 * cancel the reservation or, while the room is in use after sign-in, to end its use.
 */
package com.meldabex.reading.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.SeminarroomAppointment;
import com.meldabex.reading.ui.customdialog.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 预约研讨室
 */
public class MyRoomFragment extends BaseFragment {

  @BindView(R.id.text_status)
  TextView textStatus;
  @BindView(R.id.text_room_time)
  TextView textRoomTime;
  @BindView(R.id.text_room_name)
  TextView textRoomName;
  @BindView(R.id.btn_cancel)
  TextView buttonCancel;
  @BindView(R.id.btn_ready)
  TextView buttonReady;
  @BindView(R.id.text_time)
  TextView textTime;
  @BindView(R.id.ll_time)
  LinearLayout llTime;
  /**
   * Null until setAppointment is called. OnClick reads its status directly.
   */
  SeminarroomAppointment appointment;

  /**
   * Both formats are rebuilt on every updateView call.
   */
  private SimpleDateFormat dateTimeFormat;
  private SimpleDateFormat timeFormat;

  /**
   * 确认对话框
   */
  private void showConfirmDialog(String cancelMsg, String dialogContent) {
    // Confirming ends the use: MyRoomCancelClickListener2 closes the dialog and sends the request.
    final CustomDialog confirmDialog = new CustomDialog(getActivity());
    confirmDialog.setDialogTitle(cancelMsg);
    confirmDialog.setContent(dialogContent);
    confirmDialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
    confirmDialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
    confirmDialog.setConfirmListener(new MyRoomCancelClickListener2(this, confirmDialog));

    confirmDialog.show();
  }

  //取消预约
  private void showCancelDialog() {
    final CustomDialog isCancelDialog = new CustomDialog(getActivity());
    isCancelDialog.setDialogTitle(getResources().getString(R.string.cancel_reservation));
    isCancelDialog.setContent(getResources().getString(R.string.cancel_your_reservation));
    isCancelDialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
    isCancelDialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
    // Confirming closes the dialog and sends the cancel request (MyRoomCancelClickListener).
    isCancelDialog.setConfirmListener(new MyRoomCancelClickListener(this, isCancelDialog));

    isCancelDialog.show();
  }

  protected void onViewReady() {
  }

  private void updateView() {
    // The formats are created before the null check, so they exist even when the method returns
    // early.
    dateTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm");
    timeFormat = new SimpleDateFormat("HH:mm");
    // Returns while views are not bound yet; view creation calls this again once they are.
    // Also returns while no appointment is set; setAppointment calls this again once it is.
    if (textStatus == null || appointment == null) {
      return;
    }
    // Statuses 1 and 3 each set their own status text, show the cancel button and hide the ready
    // button. Status 2 does the same but can switch to in-use wording. Any other value leaves
    // labels and buttons unchanged.
    switch (appointment.getSeminarroomappointmentstatus()) {
      case 1:
        textStatus.setText(R.string.yan_tao_shi_shen);
        buttonCancel.setVisibility(View.VISIBLE);
        buttonReady.setVisibility(View.GONE);
        break;
      case 2:
        textStatus.setText(R.string.yan_tao_shi_shen_qin);
        buttonCancel.setVisibility(View.VISIBLE);
        buttonReady.setVisibility(View.GONE);
        // The appointment counts as in use when its own now time lies strictly between start and
        // end and a sign-in time exists. OnClick repeats this test, so the dialog matches the
        // button label.
        if (appointment.getEndseminarroomappointmenttime() > appointment.getNowTime() &&
                appointment.getSeminarroomappointmenttime() < appointment.getNowTime() &&
                appointment.getSignInTime() != null) {
          textStatus.setText(R.string.shi_yong_zhong);
          buttonCancel.setText(R.string.shi_yong_jie_shu);
        }
        break;
      case 3:
        textStatus.setText(R.string.xie_jue_yu_yue);
        buttonCancel.setVisibility(View.VISIBLE);
        buttonReady.setVisibility(View.GONE);
        break;
    }
    // The start is formatted with month, day and clock time, and the end with clock time only,
    // joined by a dash.
    textRoomTime.setText(dateTimeFormat.format(new Date(appointment.getSeminarroomappointmenttime())) + "-" + timeFormat.format(new Date(appointment.getEndseminarroomappointmenttime())));
    // The name is built as building-floor-title. Without room info the text keeps whatever it
    // showed before.
    if (appointment.getYySeminarroomInfo() != null) {
      textRoomName.setText(appointment.getYySeminarroomInfo().getBuildingname() + "-" + appointment.getYySeminarroomInfo().getFloorname() + "-" + appointment.getYySeminarroomInfo().getSeminarroomtitle());
    }
    // A non-empty formatted time shows the row. Any exception while reading or formatting it hides
    // the row.
    try {
      String timeStr = dateTimeFormat.format(new Date(appointment.getLatestShouldTime()));
      if (!TextUtils.isEmpty(timeStr)) {
        llTime.setVisibility(View.VISIBLE);
        textTime.setText(timeStr);
      } else {
        llTime.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      llTime.setVisibility(View.GONE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
    // Inflated without a parent, then bound so that updateView can find the views.
    View view = inflater.inflate(R.layout.fragment_my_room, null);
    ButterKnife.bind(this, view);
    updateView();
    onViewReady();
    return view;
  }

  /**
   * Only the cancel button is wired. Status 1 always asks to cancel. Status 2 asks to end use when
   * in use, otherwise to cancel. Status 3 and other values open nothing.
   */
  @OnClick({R.id.btn_cancel})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.btn_cancel:
        switch (appointment.getSeminarroomappointmentstatus()) {
          case 1:
            showCancelDialog();
            break;
          case 2:
            if (appointment.getEndseminarroomappointmenttime() > appointment.getNowTime() &&
                    appointment.getSeminarroomappointmenttime() < appointment.getNowTime() &&
                    appointment.getSignInTime() != null) {
              showConfirmDialog(getString(R.string.shi_yong_jie_shu), getString(R.string.que_ren_shi_yon_jie_shu));
            } else {
              showCancelDialog();
            }
            break;
        }
        break;
    }
  }

  /**
   * Safe to call before onCreateView, because updateView returns while views are unbound.
   */
  public void setAppointment(SeminarroomAppointment appointment) {
    this.appointment = appointment;
    updateView();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
