/*
 * Routes taps in the invite share dialog by view id: each branch first dismisses the dialog, then
 * shares to the named channel, sends an SMS, or opens the invite QR dialog.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.customdialog.InviteDialog;

class InviteShareClickListener implements View.OnClickListener {
  final InviteActivity activity;

  final InviteDialog dialog;

  InviteShareClickListener(InviteActivity activity, InviteDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Ids other than these five leave the dialog open and do nothing.
    switch (v.getId()) {
      case R.id.text_weixin:
        dialog.dismiss();
        activity.share(activity, "Wechat", false);
        break;
      case R.id.text_pengyouquan:
        dialog.dismiss();
        activity.share(activity, "WechatMoments", false);
        break;
      case R.id.text_qq:
        dialog.dismiss();
        activity.share(activity, "QQ", false);
        break;
      case R.id.text_duanxin:
        dialog.dismiss();
        // The SMS body joins the invite text with shareCodeUrl, whose format placeholder is filled
        // with the logged-in user's id.
        activity.shareSms(activity, activity.getString(R.string.yao_qing_jia_ru_shu_wo) + String.format(ApiUrls.shareCodeUrl, MainApplication.getInstance().getLoginUser().getId()));
        break;
      case R.id.text_erweima:
        dialog.dismiss();
        activity.showInviteQrDialog();
        break;
    }
  }
}
