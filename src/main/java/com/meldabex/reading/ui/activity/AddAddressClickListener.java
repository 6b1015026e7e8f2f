/*
 * Opens AddressEditActivity for a result when the attached view is clicked, using request code 13,
 * which AddressUserActivity receives back in onActivityResult.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

class AddAddressClickListener implements View.OnClickListener {
    final AddressUserActivity activity;

    AddAddressClickListener(AddressUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddressEditActivity.class);
        activity.startActivityForResult(intent, 13);
    }
}
