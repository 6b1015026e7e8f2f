/*
 * Opens GiftDetailsActivity for a tapped invite gift and passes the adapter's item in a Bundle
 * under the "InviteGift" key.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class InviteItemClickListener implements AdapterView.OnItemClickListener {
    final InviteActivity activity;

    InviteItemClickListener(InviteActivity inviteActivity) {
        activity = inviteActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Positions at or past the adapter count have no gift behind them, so the tap is ignored.
        if (position >= activity.giftAdapter.getCount()) {
            return;
        }
        Intent intent = new Intent(activity, GiftDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs the adapter item to implement Serializable; otherwise a
        // ClassCastException is thrown here.
        bundle.putSerializable("InviteGift", (Serializable) activity.giftAdapter.getItem(position));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
