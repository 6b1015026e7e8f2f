/*
 * Reacts to a room picked in ATGOperateDialog for RecordingActivity. It either applies the room at
 * once by setting selectedRoom and calling initViews, or shows a confirmation dialog. When a
 * dialog is shown, the room is handed to a RoomSelectListener that gets this listener, the dialog
 * and the chosen room.
 */
package com.meldabex.reading.ui.activity;

import android.text.TextUtils;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.ui.customdialog.ATGOperateDialog;
import com.meldabex.reading.ui.customdialog.CustomDialog;

/**
 * 选择场景：尚无录音且标题为空时直接切换，否则先弹窗确认
 */
class RecordingOperateClickListener implements ATGOperateDialog.OnClickCustomButtonListener {
  final RecordingActivity activity;

  RecordingOperateClickListener(RecordingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(ATGRoomInfo info) {
    // Both conditions must hold. One recorded message, or any text in the title, sends the choice
    // through the dialog.
    if (activity.messageList.size()==0&&TextUtils.isEmpty(activity.etRecordTitle.getText().toString())) {
      activity.selectedRoom = info;
      activity.initViews();
    } else {
      CustomDialog customDialog = new CustomDialog(activity);
      customDialog.setDialogTitle(activity.getResources().getString(R.string.reminder));
      customDialog.setContent(activity.getString(R.string.lu_yin_qie_huan_chang_jing));
      customDialog.setConfirmButtonText(activity.getResources().getString(R.string.pickerview_submit));
      customDialog.setCancelButtonText(activity.getResources().getString(R.string.ssdk_oks_cancel));
      // The chosen room is passed to RoomSelectListener, which is set as the confirm action.
      customDialog.setConfirmListener(new RoomSelectListener(this, customDialog, info));
      customDialog.show();
    }
  }
}
