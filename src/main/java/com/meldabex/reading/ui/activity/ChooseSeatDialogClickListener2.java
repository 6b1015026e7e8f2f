/*
 * Confirm action of a seat-selection dialog: it closes the dialog, then opens StickBarActivity
 * with the stick-bar info under "Info" and the key under "keyId".
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.StickBarInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class ChooseSeatDialogClickListener2 implements View.OnClickListener {
    final ChooseSeatActivity activity;
    final CustomDialog dialog;
    final StickBarInfo info;
    final String keyId;
    ChooseSeatDialogClickListener2(ChooseSeatActivity activity, CustomDialog dialog, StickBarInfo info, String keyId){
        this.activity=activity;
        this.dialog=dialog;
        this.info=info;
        this.keyId=keyId;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, StickBarActivity.class);
        // Both extras are put in under fixed names, so the receiving screen has to read these same
        // keys.
        intent.putExtra("Info", info);
        intent.putExtra("keyId", keyId);
        activity.startActivity(intent);
    }
}
