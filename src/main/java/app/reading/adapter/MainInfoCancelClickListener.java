/*
 * Asks for confirmation before withdrawing one MainInfo entry. The click builds a dialog whose
 * message ends with the entry's title and a question mark, and whose confirm goes to
 * CancelMainInfoConfirmListener, which reads this listener's info and position to call the owner's
 * withdrawBook.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class MainInfoCancelClickListener implements View.OnClickListener{
    final MainInfoAdapter owner;
    final MainInfo info;
    /**
     * Row index captured when the listener was created; it is passed on as is to withdrawBook.
     */
    final int position;

    MainInfoCancelClickListener(MainInfoAdapter owner, MainInfo info, int position) {
        this.owner = owner;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CustomDialog cancelDialog = new CustomDialog(owner.context);
        cancelDialog.setDialogTitle(R.string.qu_xia_zhao_shu);
        cancelDialog.setContent(owner.context.getString(R.string.que_ren_qu_xiao) + info.getTitle() + "?");
        cancelDialog.setConfirmButtonText(owner.context.getString(R.string.pickerview_submit));
        cancelDialog.setCancelButtonText(owner.context.getString(R.string.ssdk_oks_cancel));
        cancelDialog.setConfirmListener(new CancelMainInfoConfirmListener(MainInfoCancelClickListener.this, cancelDialog));
        cancelDialog.show();
    }
}
