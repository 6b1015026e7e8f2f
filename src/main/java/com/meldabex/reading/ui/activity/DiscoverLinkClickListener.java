/*
 * Opens a discover item's link in WebBackActivity when the item is clicked, passing the address
 * under the "url" extra.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meldabex.reading.bean.DiscoverInfo;

class DiscoverLinkClickListener implements View.OnClickListener {
    final DiscoverActivity.DiscoverPagerAdapter adapterOwner;
    final DiscoverInfo info;
    DiscoverLinkClickListener(DiscoverActivity.DiscoverPagerAdapter adapter, DiscoverInfo info) { this.adapterOwner = adapter; this.info = info; }
    @Override
    public void onClick(View v) {
        // An item whose link is null or empty ignores the click.
        if (!TextUtils.isEmpty(info.getLink())) {
            Intent intent = new Intent(adapterOwner.activity, WebBackActivity.class);
            intent.putExtra("url", info.getLink());
            adapterOwner.activity.startActivity(intent);
        }
    }
}
