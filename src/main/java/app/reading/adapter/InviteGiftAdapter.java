/*
 * Lists gifts that can be redeemed with invite points and sends the redemption request for a
 * chosen gift. Each row shows the gift image, its price and title, and a button that is enabled
 * only when the count read from the hosting InviteActivity covers the price. Redemption goes
 * through GiftInviteApi and InviteCallback, which clears the loading indicator and reloads the
 * invite info on success.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.InviteGift;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.GiftInviteApi;
import com.meldabex.reading.ui.activity.InviteActivity;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class InviteGiftAdapter extends BaseListAdapter<InviteGift> {
    public InviteGiftAdapter(Context context) {
        super(context);
    }

    /**
     * Sends the redemption for gift id j. The reply arrives in InviteCallback, which expects the
     * context to be an InviteActivity.
     */
    private void buyGift(long j) {
        new GiftInviteApi(this.context).redeemInvitePrize(j, new InviteCallback(this));
    }

    // Lets other classes of this package start the private purchase request.
    static void buyGiftFor(InviteGiftAdapter adapter, long j) {
        adapter.buyGift(j);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GiftViewHolder giftViewHolder;
        // The count is read from the activity on every bind, so each redraw of the list uses the
        // current balance; the cast requires the context to be an InviteActivity.
        int p = ((InviteActivity) this.context).getShudouCount();
        final InviteGift inviteGift = this.items.get(i);
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_invite_gift, (ViewGroup) null);
            giftViewHolder = new GiftViewHolder();
            giftViewHolder.giftImage = (ImageView) view.findViewById(R.id.gift_image);
            giftViewHolder.priceText = (TextView) view.findViewById(R.id.gift_price);
            giftViewHolder.buyButton = (TextView) view.findViewById(R.id.buy_gift);
            giftViewHolder.nameText = (TextView) view.findViewById(R.id.gift_name);
            view.setTag(giftViewHolder);
        } else
            giftViewHolder = (GiftViewHolder) view.getTag();
        ImageLoaderUtils.display(this.context, giftViewHolder.giftImage, ApiUrls.uploadUrl + inviteGift.getPhoto(), R.drawable.square_default, R.drawable.square_default);
        giftViewHolder.priceText.setText("X " + inviteGift.getNeedmoney());
        giftViewHolder.nameText.setText(inviteGift.getTitle());
        // The button is enabled when the count is at least the price: 60 against a price of 60
        // enables it, and 50 against 60 disables it. intValue needs needmoney to be non-null.
        if (p >= inviteGift.getNeedmoney().intValue()) {
            giftViewHolder.buyButton.setEnabled(true);
        } else {
            giftViewHolder.buyButton.setEnabled(false);
        }
        giftViewHolder.buyButton.setOnClickListener(new ExchangeClickListener(this, inviteGift));
        return view;
    }

    class GiftViewHolder {
        ImageView giftImage;
        TextView buyButton;
        TextView nameText;
        TextView priceText;

        GiftViewHolder() {
        }
    }
}
