/*
 * Displays one invitation gift. The title comes straight from the InviteGift in the intent, and
 * the rest is loaded by a GiftInviteApi details request that GiftDetailsCallback answers with this
 * activity. The photos and prize fields are not set in this class. setupPager reads photos, so
 * photos must be filled before that call.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import app.reading.adapter.PrizePhotoPagerAdapter;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.InviteGift;
import com.meldabex.reading.bean.PrizePhoto;
import com.meldabex.reading.bean.PrizeProperty;
import com.meldabex.reading.network.GiftInviteApi;

import java.util.List;

/**
 * An invitation gift: its photos, description, material, size and how many are left. The gift
 * comes from InviteActivity in the "InviteGift" extra.
 */
public class GiftDetailsActivity extends BaseActivity {

    ViewPager photoPager;
    TextView giftTitle;
    TextView giftContent;//description
    TextView giftCaizhi;//material
    TextView giftGuige;//size
    TextView textCount;//gifts left

    List<PrizePhoto> photos;
    PrizeProperty prize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoPager = (ViewPager) findViewById(R.id.photo_pager);
        giftTitle = (TextView) findViewById(R.id.gift_title);
        giftContent = (TextView) findViewById(R.id.gift_content);
        giftCaizhi = (TextView) findViewById(R.id.gift_caizhi);
        giftGuige = (TextView) findViewById(R.id.gift_guige);
        textCount = (TextView) findViewById(R.id.text_count);

        // The intent must carry an InviteGift under this key, because the next line reads the gift
        // without a null check.
        InviteGift gift = (InviteGift) getIntent().getSerializableExtra("InviteGift");
        giftTitle.setText(gift.getTitle());
        showLoadDialog();
        // The request is kept in the inherited request field, and the gift's keyid chooses which
        // details are fetched.
        request = new GiftInviteApi(this).getGiftDetails(gift.getKeyid(), new GiftDetailsCallback(this));
    }

    /**
     * Shows the loaded photos in the pager.
     */
    final void setupPager() {
        // Each call builds a new adapter over whatever list photos holds at that moment.
        photoPager.setAdapter(new PrizePhotoPagerAdapter(this, photos));
    }
}
