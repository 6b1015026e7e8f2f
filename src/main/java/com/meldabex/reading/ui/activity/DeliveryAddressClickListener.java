/*
 * Confirms the address dialog in DetailsActivity. It always dismisses the dialog first. It then
 * sends the book only when a userAddress has been chosen, and otherwise asks for one with a toast.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.ToastUtils;

class DeliveryAddressClickListener implements View.OnClickListener {

    final DetailsActivity activity;

    DeliveryAddressClickListener(DetailsActivity detailsActivity) {
        this.activity = detailsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.addressDialog.dismiss();
        if (activity.userAddress == null) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.choose_delivery_address));
        } else {
            activity.sendBook();
        }
    }
}
