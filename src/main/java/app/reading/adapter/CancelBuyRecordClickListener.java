/*
 * Shows a confirmation dialog before a purchase order is cancelled. The confirm button hands off
 * to CancelBuyRecordConfirmListener, which performs the cancellation through the owning
 * BuyRecordAdapter.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.BuyRecordInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelBuyRecordClickListener implements View.OnClickListener {
    final BuyRecordAdapter owner;
    final BuyRecordInfo info;
    final int position;

    CancelBuyRecordClickListener(BuyRecordAdapter owner, BuyRecordInfo buyRecordInfo, int i) {
        this.owner = owner;
        this.info = buyRecordInfo;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        CustomDialog customDialog = new CustomDialog(this.owner.context);
        // The title is passed as a resource id. The content below is built by concatenation, so
        // its string has to be resolved with getString first.
        customDialog.setDialogTitle(R.string.qu_xiao_ding_dan);
        // The content is the que_ren_qu_xiao text, then the book name, then a question mark.
        customDialog.setContent(this.owner.context.getString(R.string.que_ren_qu_xiao) + this.info.getJdBook().getBookname() + "?");
        customDialog.setConfirmButtonText(this.owner.context.getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(this.owner.context.getString(R.string.ssdk_oks_cancel));
        customDialog.setConfirmListener(new CancelBuyRecordConfirmListener(this, customDialog));
        customDialog.show();
    }
}
