/*
 * Responds to a delete request on a voice message list item in RecordingActivity. While
 * PlayService reports playback it only shows a reminder; otherwise it asks for confirmation in a
 * CustomDialog.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.voiceutils.service.PlayService;

import voice.message.adapter.VoiceMessageAdapter;

class RecordingDeleteListener implements VoiceMessageAdapter.OnDeleteListener {
    final RecordingActivity activity;

    RecordingDeleteListener(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(final int position) {
        if (PlayService.isPlaying) {
            MsgUtil.showResult(activity, activity.getResources().getString(R.string.reminder), activity.getString(R.string.lun_yin_shuo_ming));
        } else {
            final CustomDialog dialog = new CustomDialog(activity);
            dialog.setDialogTitle(R.string.shan_chu_que_ren);
            dialog.setContent(activity.getString(R.string.shi_fu_shan_chu_ci_lu_yin));
            dialog.setConfirmButtonText(activity.getResources().getString(R.string.pickerview_submit));
            dialog.setCancelButtonText(activity.getResources().getString(R.string.ssdk_oks_cancel));
            // The position is passed on to DeleteItemClickListener, with the dialog, so the
            // confirm button acts on the item that raised this request.
            dialog.setConfirmListener(new DeleteItemClickListener(this, dialog, position));
            dialog.show();
        }
    }
}
