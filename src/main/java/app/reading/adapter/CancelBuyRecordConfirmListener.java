/*
 * Dismisses the confirmation dialog and then asks the owning BuyRecordAdapter to cancel the order.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelBuyRecordConfirmListener implements View.OnClickListener {
    final CancelBuyRecordClickListener clickListener;
    final CustomDialog dialog;

    CancelBuyRecordConfirmListener(CancelBuyRecordClickListener clickListener, CustomDialog customDialog) {
        this.clickListener = clickListener;
        this.dialog = customDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The id is taken from the adapter's item at the stored position when confirm is pressed,
        // not from the info the click listener captured, and it is unboxed with longValue().
        this.clickListener.owner.cancelOrder(this.clickListener.owner.getItem(this.clickListener.position).getId().longValue());
    }
}
