/*
 * Click listener that closes the dialog it was built with when tapped and changes nothing else.
 */
package com.meldabex.reading.ui.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 对话框消失点击监听器
 */
class DialogDismissClickListener2 implements View.OnClickListener {
    final DetailsActivity activity;
    final Dialog dialog;

    DialogDismissClickListener2(DetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
