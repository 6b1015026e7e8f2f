/*
 * Opens AddressUserActivity with the extra "type" set to 9, for a result. Its reply comes back to
 * DetailsActivity.onActivityResult under request code 3.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;

class DetailsAddressClickListener implements View.OnClickListener {
    final DetailsActivity activity;

    DetailsAddressClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, AddressUserActivity.class);
        i.putExtra("type", 9);
        activity.startActivityForResult(i, 3);
    }
}
