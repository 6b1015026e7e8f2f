/*
 * Handles the confirm button of PromotionDialog. With the agreement box checked it closes the
 * dialog and opens PromotionActivity for a result. Otherwise the dialog stays open and a toast
 * asks the user to agree.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.activity.PromotionActivity;
import com.meldabex.reading.ui.customdialog.PromotionDialog;
import com.meldabex.reading.utils.ToastUtils;

class PromotionClickListener implements View.OnClickListener {
    PromotionDialog dialog;
    UserInformationFragment fragment;
    PromotionClickListener(UserInformationFragment fragment, PromotionDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.getAgreeChecked()) {
            dialog.dismiss();
            Intent intent = new Intent(fragment.getActivity(), PromotionActivity.class);
            // Passes status 0 to PromotionActivity; the fragment's onActivityResult must match
            // request code 33 to see the result.
            intent.putExtra("status", 0);
            fragment.startActivityForResult(intent, 33);
        } else {
            ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.agree_user_agreement));
        }
    }
}
