/*
 * Click handler for a dialog button. It dismisses the dialog, then asks the adapter held by the
 * given UnbindClickListener to delete that listener's item, so the card is removed after the
 * dialog closes.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    final UnbindClickListener unbindListener;

    CancelClickListener(UnbindClickListener unbindClickListener, CustomDialog customDialog) {
        this.unbindListener = unbindClickListener;
        this.dialog = customDialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        this.unbindListener.adapter.deleteCard(this.unbindListener.item);
    }
}
