/*
 * Confirm-button handler for PromotionDialog. If the agreement box is checked, it closes the
 * dialog and opens PromotionActivity with status 0 under request code 33. Otherwise the dialog
 * stays open and a toast asks the user to agree.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.customdialog.PromotionDialog;
import com.meldabex.reading.utils.ToastUtils;

class PromotionClickListener implements View.OnClickListener {
    final HomePromotionActivity activity;
    final PromotionDialog dialog;

    PromotionClickListener(HomePromotionActivity activity, PromotionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p0) {
        if (dialog.getAgreeChecked()) {
            dialog.dismiss();
            Intent intent = new Intent(activity.getActivity(), PromotionActivity.class);
            intent.putExtra("status", 0);
            activity.startActivityForResult(intent, 33);
        } else {
            ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.agree_user_agreement));
        }
    }
}
