/*
 * On each tap, starts BuyBookRecordActivity from the owning MainInfoAdapter's context, with no
 * extras.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.BuyBookRecordActivity;

class OpenBuyRecordClickListener implements View.OnClickListener {
    final MainInfoAdapter owner;

    OpenBuyRecordClickListener(MainInfoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.context.startActivity(new Intent(owner.context, BuyBookRecordActivity.class));
    }
}
