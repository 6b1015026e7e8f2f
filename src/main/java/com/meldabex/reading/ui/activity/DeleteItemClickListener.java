/*
 * Handles the confirm button of a delete dialog: it closes the dialog, removes the captured entry
 * from the owner activity's messageList and gives the shortened list back to the adapter.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class DeleteItemClickListener implements View.OnClickListener {
  final RecordingDeleteListener owner;

  final CustomDialog dialog;

  final int position;

  DeleteItemClickListener(RecordingDeleteListener owner, CustomDialog dialog, int position) {
    this.owner = owner;
    this.dialog = dialog;
    // Fixed when the dialog is built, so it must still index the same entry when the button is
    // pressed.
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    (owner.activity.messageList).remove(position);
    owner.activity.adapter.setMessages(owner.activity.messageList);
    owner.activity.adapter.notifyDataSetInvalidated();
  }
}
