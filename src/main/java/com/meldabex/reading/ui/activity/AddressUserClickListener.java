/*
 * Handles the two-item choice dialog on the address screen. Choice 0 opens a confirmation dialog
 * whose confirm button goes to AddressDialogClickListener. Choice 1 opens AddressEditActivity with
 * the selected address and waits for a result.
 */
package com.meldabex.reading.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class AddressUserClickListener implements DialogInterface.OnClickListener {

	final AddressUserActivity activity;

	AddressUserClickListener(AddressUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any index other than 0 or 1 does nothing.
		if (which == 0) {
			CustomDialog customDialog = new CustomDialog(activity);
			customDialog.setDialogTitle(activity.getResources().getString(R.string.cancellation));
			customDialog.setContent(activity.getResources().getString(R.string.cancellation_tips));
			customDialog.setConfirmButtonText(activity.getResources().getString(R.string.pickerview_submit));
			customDialog.setCancelButtonText(activity.getResources().getString(R.string.ssdk_oks_cancel));
			// The confirm listener is given both this object and the dialog it belongs to, so it
			// can reach the activity as well as the dialog.
			customDialog.setConfirmListener(new AddressDialogClickListener(this,customDialog));
			customDialog.show();
		} else if (which == 1) {
			Intent intent = new Intent(activity, AddressEditActivity.class);
			Bundle bundle = new Bundle();
			// The address travels as a Serializable under the key "addressData", and the edit
			// screen's result comes back under request code 12.
			bundle.putSerializable("addressData", activity.selectedAddress);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 12);
		}
	}
}
