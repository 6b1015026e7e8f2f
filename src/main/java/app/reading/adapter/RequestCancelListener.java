/*
 * Cancels RoomListAdapter's stored request when the dialog it is attached to reports onCancel;
 * with no request stored, it does nothing.
 */
package app.reading.adapter;

import com.litesuits.http.request.AbstractRequest;
import com.meldabex.reading.ui.customdialog.CancelDialogListener;

class RequestCancelListener implements CancelDialogListener {
    final RoomListAdapter owner;

    RequestCancelListener(RoomListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        // Read into a local so the null check and the cancel call use the same reference.
        AbstractRequest request = owner.request;
        if (request != null) {
            request.cancel();
        }
    }
}
