/*
 * Confirm handler for the cancel-allocation dialog. It shows the adapter's loading state, sends
 * the record id through AllocateApi with an AllocateCancelCallback that keeps a reference to this
 * listener, then dismisses the dialog.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.AllocateInfo;
import com.meldabex.reading.network.AllocateApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class ConfirmClickListener implements View.OnClickListener {
    final AllocateAdapter adapter;
    final AllocateInfo info;
    final CustomDialog dialog;

    ConfirmClickListener(AllocateAdapter adapter, AllocateInfo info, CustomDialog dialog) {
        this.adapter = adapter;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.showLoading();
        // The id becomes a string by concatenation with an empty string. The dialog closes right
        // after the call starts and does not wait for the response.
        new AllocateApi(adapter.context).getAllocateInfo(info.getId() + "", new
                AllocateCancelCallback(this));

        dialog.dismiss();
    }
}
