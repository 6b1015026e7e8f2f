/*
 * Each bank card row gets its own listener holding the adapter and that card, so the confirmation
 * dialog always names the card of the tapped row.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.BankCardInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

/**
 * Delete button of a bank card row; asks for confirmation, and CancelClickListener unbinds the card.
 */
class UnbindClickListener implements View.OnClickListener {
    final BankCardAdapter adapter;
    final BankCardInfo item;

    UnbindClickListener(BankCardAdapter adapter, BankCardInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CustomDialog dialog = new CustomDialog(adapter.context);
        dialog.setDialogTitle(R.string.que_ren_jie_bang);
        // The text is R.string.que_ren_jie_bang followed directly by the card number and a
        // question mark, with no space inserted.
        dialog.setContent(adapter.context.getString(R.string.que_ren_jie_bang) + item.getBankCardNumber() + "?");
        dialog.setConfirmButtonText(adapter.context.getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(adapter.context.getResources().getString(R.string.ssdk_oks_cancel));
        // Hands this listener, with its adapter and card, and the dialog itself to
        // CancelClickListener, which runs on confirm.
        dialog.setConfirmListener(new CancelClickListener(this, dialog));
        dialog.show();
    }
}
