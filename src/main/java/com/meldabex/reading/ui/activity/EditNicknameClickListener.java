/*
 * Click listener that calls EditNicknameActivity.saveNickname on every click, so each tap starts a
 * save.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class EditNicknameClickListener implements View.OnClickListener {
  final EditNicknameActivity activity;

  EditNicknameClickListener(EditNicknameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.saveNickname();

  }
}
