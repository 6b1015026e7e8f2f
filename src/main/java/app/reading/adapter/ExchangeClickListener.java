/*
 * Holds one gift and its adapter. A tap passes the gift's key id, with the adapter, to the static
 * InviteGiftAdapter.buyGiftFor.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.InviteGift;

/**
 * Buy button of a gift row: redeems the gift through the adapter.
 */
class ExchangeClickListener implements View.OnClickListener {
    final InviteGiftAdapter adapter;
    final InviteGift gift;

    ExchangeClickListener(InviteGiftAdapter adapter, InviteGift gift) {
        this.adapter = adapter;
        this.gift = gift;
    }

    @Override
    public void onClick(View view) {
        InviteGiftAdapter.buyGiftFor(adapter, gift.getKeyid());
    }
}
