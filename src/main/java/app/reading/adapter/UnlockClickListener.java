/*
 * Handles a tap on a MainInfo row's action in MainInfoAdapter. A negative position shows a fixed
 * result message and stops. Otherwise it opens a CustomDialog that names the item in 《》 brackets,
 * and its confirm button is handled by a DialogConfirmListener given this listener and the dialog.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.utils.MsgUtil;

class UnlockClickListener implements View.OnClickListener {
    final MainInfoAdapter owner;
    final int position;
    final MainInfo info;

    UnlockClickListener(MainInfoAdapter owner, int position, MainInfo info) {
        this.owner = owner;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Any value below zero, for example -1, takes the message branch and shows no dialog; 0
        // and above open the confirmation.
        if (position < 0) {
            MsgUtil.showResult(owner.context, owner.context.getString(R.string.bu_neng_xu_jie), owner.context.getString(R.string.shu_yi_chao_qi_bu_neng_xu_jie));
        } else {
            final CustomDialog dialog = new CustomDialog(owner.context);
            dialog.setDialogTitle(owner.context.getString(R.string.xu_jie) + "《" + info.getName() + "》");
            dialog.setContent(owner.context.getString(R.string.que_ren_xu_jie) + "《" + info.getName() + "》?");
            dialog.setConfirmButtonText(owner.context.getResources().getString(R.string.pickerview_submit));
            dialog.setCancelButtonText(owner.context.getResources().getString(R.string.ssdk_oks_cancel));
            dialog.setConfirmListener(new DialogConfirmListener(this, dialog));
            dialog.show();
        }
    }
}
