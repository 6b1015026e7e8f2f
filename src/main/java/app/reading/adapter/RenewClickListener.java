/*
 * Handles a renew tap on an OnBorrowAdapter row. A non-negative position opens a confirmation
 * dialog naming the book in 《》 with a trailing question mark. Its confirm button reaches
 * OnBorrowAdapter.renew through RenewConfirmListener. A negative position instead shows the
 * bu_neng_xu_jie result message and sends nothing.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.utils.MsgUtil;

/**
 * 当前借阅
 */

class RenewClickListener implements View.OnClickListener {
    final OnBorrowAdapter owner;
    final int position;
    final BorrowInfo borrowInfo;

    RenewClickListener(OnBorrowAdapter owner, int position, BorrowInfo borrowInfo) {
        this.owner = owner;
        this.position = position;
        this.borrowInfo = borrowInfo;
    }

    @Override
    public void onClick(View view) {
        // A negative position, such as -1, takes the else branch with no dialog.
        if (position >= 0) {
            CustomDialog dialog = new CustomDialog(owner.context);
            dialog.setDialogTitle(owner.context.getString(R.string.xu_jie) + "《" + borrowInfo.getNAME() + "》");
            dialog.setContent(owner.context.getString(R.string.que_ren_xu_jie) + "《" + borrowInfo.getNAME() + "》?");
            dialog.setConfirmButtonText(owner.context.getResources().getString(R.string.pickerview_submit));
            dialog.setCancelButtonText(owner.context.getResources().getString(R.string.ssdk_oks_cancel));
            dialog.setConfirmListener(new RenewConfirmListener(this, dialog));
            dialog.show();
        } else {
            // Only a message is shown here; no request is made.
            MsgUtil.showResult(owner.context, owner.context.getString(R.string.bu_neng_xu_jie), owner.context.getString(R.string.shu_yi_chao_qi_bu_neng_xu_jie));
        }
    }
}
