/*
 * Dispatches taps in the invite dialog by view id: each option first closes the dialog, then sends
 * an SMS invitation, shows the QR code dialog, or shares through one of three named platforms.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.customdialog.InviteDialog;

// 邀请对话框点击监听
class InviteShareClickListener2 implements View.OnClickListener {
    final PromotionMessageActivity activity;
    final InviteDialog dialog;

    InviteShareClickListener2(PromotionMessageActivity activity, InviteDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here are ignored and leave the dialog open.
        switch (v.getId()) {
            case R.id.text_duanxin:
                dialog.dismiss();
                // The share link comes from formatting ApiUrls.extendShareCodeUrl with the
                // promotion id, so promotionInfo must already be set on the activity.
                activity.sendSmsInvite(activity, activity.getString(R.string.yao_qing_jia_ru_shu_wo)
                        + String.format(ApiUrls.extendShareCodeUrl, activity.promotionInfo.getId()));
                break;
            case R.id.text_erweima:
                dialog.dismiss();
                activity.showQrCodeDialog();
                break;
            case R.id.text_weixin:
                dialog.dismiss();
                // Only the platform string differs between these three share calls.
                activity.shareInvite(activity, "Wechat", false);
                break;
            case R.id.text_pengyouquan:
                dialog.dismiss();
                activity.shareInvite(activity, "WechatMoments", false);
                break;
            case R.id.text_qq:
                dialog.dismiss();
                activity.shareInvite(activity, "QQ", false);
                break;
        }
    }
}
