/*
 * Opens WebBackActivity when a banner page is tapped. At click time it reads the banner at the
 * stored position from the owning adapter's list, then passes the banner's link, its full cover
 * URL and a fixed type of 5.
 */
package app.reading.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.WebBackActivity;

class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter owner;
    final int position;

    BannerClickListener(BannerPagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // TextUtils treats a null link and an empty link alike, so a banner without a link ignores
        // taps.
        if (!TextUtils.isEmpty(owner.banners.get(position).getLink())) {
            Intent intent = new Intent(owner.context, WebBackActivity.class);
            intent.putExtra("url", owner.banners.get(position).getLink());
            intent.putExtra("image", ApiUrls.uploadUrl + owner.banners.get(position).getCover());
            intent.putExtra("type", 5);
            owner.context.startActivity(intent);
        }
    }
}
