/*
 * Runs when the user confirms cancelling an allocation. It shows the adapter's loading indicator,
 * sends the request for this MainInfo's id through AllocateApi with a CancelAllocateCallback, and
 * closes the dialog without waiting for the reply.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.network.AllocateApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class ConfirmAllocateCancelListener implements View.OnClickListener {
    final MainInfoAdapter owner;
    final MainInfo info;
    final CustomDialog dialog;

    ConfirmAllocateCancelListener(MainInfoAdapter owner, MainInfo info, CustomDialog dialog) {
        this.owner = owner;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.showLoading();
        AllocateApi allocateApi = new AllocateApi(owner.context);
        allocateApi.getAllocateInfo(info.getId() + " ", new CancelAllocateCallback(this));
        dialog.dismiss();
    }
}
