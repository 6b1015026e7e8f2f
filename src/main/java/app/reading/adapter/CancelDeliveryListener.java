/*
 * Asks for confirmation before cancelling a delivery entry of MainInfoAdapter: the click builds a
 * CustomDialog whose confirm button runs ConfirmCancelListener, which carries this listener's info
 * and position on to the adapter's cancelSend.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelDeliveryListener implements View.OnClickListener {
    final MainInfoAdapter owner;
    final MainInfo info;
    final int position;

    CancelDeliveryListener(MainInfoAdapter owner, MainInfo info, int position) {
        this.owner = owner;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CustomDialog dialog = new CustomDialog(owner.context);
        dialog.setDialogTitle(R.string.qu_xiao_song_shu);
        // The text is the confirmation string followed by the entry title and a question mark;
        // only the confirm button gets a listener here.
        dialog.setContent(owner.context.getString(R.string.que_ren_qu_xiao) + info.getTitle() + "?");
        dialog.setConfirmButtonText(owner.context.getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(owner.context.getString(R.string.ssdk_oks_cancel));
        dialog.setConfirmListener(new ConfirmCancelListener(this, dialog));
        dialog.show();
    }
}
