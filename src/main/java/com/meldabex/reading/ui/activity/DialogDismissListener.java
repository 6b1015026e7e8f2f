/*
 * Reloads a list when a dialog closes. On dismiss it calls loadData on the listActivity held by
 * the SubtenancyItemClickListener it was given.
 */
package com.meldabex.reading.ui.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
  final SubtenancyItemClickListener owner;

  DialogDismissListener(SubtenancyItemClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    this.owner.listActivity.loadData();

  }
}
