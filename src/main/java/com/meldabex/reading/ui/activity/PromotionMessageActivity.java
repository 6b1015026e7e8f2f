/*
 * Loads the promoter's PromotionInfo on create, and again when the phone-change screen returns
 * RESULT_OK, each time through PromotionInfoCallback2 with this activity. The promotionInfo field
 * is not assigned in this class. The invite action checks it for null, and the QR and share
 * methods read its id to build the link from ApiUrls.extendShareCodeUrl. The invite dialog's
 * listener receives both this activity and the dialog.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.PromotionInfo;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.InviteDialog;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.QRCodeUtil;

/**
 * A promoter's own page: name, phone and promotion code, sharing the promotion link, and the way
 * to earnings, rules and changing the promoter phone.
 */
public class PromotionMessageActivity extends BaseActivity {

    TextView userName;//promoter name
    TextView phoneNumber;//promoter phone
    TextView promotionCode;//promotion code

    /**
     * Starts null and is not assigned here. onClick uses it as a guard, and the share link needs
     * its id.
     */
    PromotionInfo promotionInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPromotionInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //promoter phone changed: reload
        if (resultCode == RESULT_OK && requestCode == 2) {
            loadPromotionInfo();
        }
    }

    private void loadPromotionInfo() {
        // Each load shows the dialog and replaces the inherited request field with the new call.
        showLoadDialog();
        request = new AccountApiClient(this).getPromotionInfo(new PromotionInfoCallback2(this));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_invite:
                // Until the info has loaded, tapping invite does nothing, because the share
                // actions read its id.
                if (promotionInfo == null) {
                    break;
                }
                InviteDialog inviteDialog = new InviteDialog(this);
                inviteDialog.setOnClickListener(new InviteShareClickListener2(this, inviteDialog));
                inviteDialog.show();
                break;
            case R.id.layout_my_money:
                startActivity(new Intent(this, PromotionMoneyActivity.class));
                break;
            case R.id.layout_promotion_rule:
                startActivity(new Intent(this, PromotionRuleActivity.class));
                break;
            case R.id.layout_change_phone:
                startActivityForResult(new Intent(this, ChangePromotionPhoneActivity.class), 2);
                break;
        }
    }

    /**
     * Opens the SMS app with the message; the user picks the recipient.
     */
    final void sendSmsInvite(Context context, String message) {
        // The smsto URI carries no number, and the text goes in the sms_body extra that SMS apps
        // read.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        context.startActivity(intent);
    }

    /**
     * Shows the QR code of this promoter's share link.
     */
    final void showQrCodeDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setDialogTitle(R.string.mian_dui_mian_yao_qing);
        dialog.setDialogTitleColor(ContextCompat.getColor(this, R.color.main_red));
        dialog.setContentTextVisible(View.GONE);
        // The same pixel size is used for the square view and for the bitmap, with 10 dp of
        // padding inside the square.
        int size = DensityUtil.dp2Pixels(this, 220);
        int padding = DensityUtil.dp2Pixels(this, 10);
        ImageView imgQrCode = new ImageView(this);
        imgQrCode.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        imgQrCode.setPadding(padding, padding, padding, padding);
        // The link is the extendShareCodeUrl format filled with the promoter id, the same link
        // that shareInvite uses; promotionInfo must be non-null here.
        Bitmap bmp = QRCodeUtil.createImage(String.format(ApiUrls.extendShareCodeUrl, promotionInfo.getId()), size, size);
        imgQrCode.setImageBitmap(bmp);
        dialog.setContentView(imgQrCode);
        // Both buttons are hidden, so the dialog shows only the QR image.
        dialog.setRightButtonGone();
        dialog.setLeftButtonGone();
        dialog.show();
    }

    /**
     * Shares this promoter's link on the given platform.
     */
    final void shareInvite(Context context, String platform, boolean isClient) {
        String url = String.format(ApiUrls.extendShareCodeUrl, promotionInfo.getId());
        OnekeyShare oks = new OnekeyShare();
        // setSilent takes the inverse of isClient, so a non-client share runs in OnekeyShare's
        // silent mode.
        oks.setSilent(!isClient);
        // A null platform leaves the platform unset, so OnekeyShare shows its platform list.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode(true);
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getString(R.string.promotion_share_title));
        oks.setTitleUrl(url);
        oks.setText(getString(R.string.promotion_share_text));
        oks.setUrl(url);
        // The launcher icon becomes a custom entry in the share panel, and PromotionClickListener3
        // receives this activity to handle taps on it.
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        oks.setCustomerLogo(logo, "ShareSDK", new PromotionClickListener3(this));
        oks.show(context);
    }
}
