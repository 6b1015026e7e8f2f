/*
 * Invitation screen that, on creation, sets up the gift list, colors the invitation text and
 * starts two requests: one for the invite code and one for the first page of invite gifts. It can
 * pass the invitation on through share(), a QR-code dialog or an SMS intent, and both share() and
 * the QR code carry a link formatted from ApiUrls.shareCodeUrl with the logged-in user's id. The
 * listener and callback classes it creates receive this activity to act on.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import app.reading.adapter.InviteGiftAdapter;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.InviteGift;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.GiftInviteApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.InviteDialog;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.QRCodeUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseListActivity<InviteGift> {

	@BindView(R.id.text_my_code)
	TextView textMyCode;
	@BindView(R.id.invite_content) TextView textInviteContent;
	@BindView(R.id.text_my_shudou) TextView textMyShudou;
	@BindView(R.id.gift_list) ListView giftListView;
	List<InviteGift> gifts;
	InviteGiftAdapter giftAdapter;
	/**
	 * Starts at 0 and is read through getShudouCount.
	 */
	int shudouCount = 0;
	/**
	 * 发短信
	 * @param message 短信内容
	 */
	void shareSms(Context context,String message) {
		// ACTION_SENDTO with a bare "smsto:" URI opens a messaging app with no recipient, and the
		// sms_body extra pre-fills the text. startActivity throws ActivityNotFoundException if no
		// app handles the intent.
		Uri uri = Uri.parse("smsto:");
		Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

		intent.putExtra("sms_body", message);
		startActivity(intent);
	}

	/**
	 * The spans use fixed character offsets into the invitation_code_description string,
	 * alternating list_title and main_yellow over 0–7, 7–14, 14–26, 26–30, 30–40, 40–48 and 48–58.
	 * Text shorter than 58 characters makes setSpan throw, and reworded text shifts which words
	 * are highlighted. After coloring, the method shows the loading dialog and issues both
	 * requests.
	 */
	private void setupInviteText() {
		String inviteDesc = getResources().getString(R.string.invitation_code_description);
		SpannableStringBuilder spannedStr = new SpannableStringBuilder(inviteDesc);
		spannedStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.list_title)),0,7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannedStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_yellow)),7,14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannedStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.list_title)),14,26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannedStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_yellow)),26,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannedStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.list_title)),30,40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannedStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_yellow)),40,48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannedStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.list_title)),48,58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textInviteContent.setText(spannedStr);
		showLoadDialog();
		// Both calls assign the shared request field, so after this line it holds the gift-list
		// request from loadData and no longer the invite-code request.
		loadInviteInfo();
		loadData();
	}

	final void showInviteQrDialog(){
		CustomDialog dialog = new CustomDialog(this);
		dialog.setDialogTitle(R.string.mian_dui_mian_yao_qing);
		dialog.setDialogTitleColor(ContextCompat.getColor(this, R.color.main_red));
		dialog.setContentTextVisible(View.GONE);
		ImageView imgQrCode = new ImageView(this);
		// The QR view is 220dp square with 10dp padding on every side, and the bitmap is generated
		// at the same 220dp pixel size.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2Pixels(this, 220), DensityUtil.dp2Pixels(this, 220));
		imgQrCode.setLayoutParams(params);
		imgQrCode.setPadding(DensityUtil.dp2Pixels(this, 10),DensityUtil.dp2Pixels(this, 10),DensityUtil.dp2Pixels(this, 10),DensityUtil.dp2Pixels(this, 10));
		Bitmap bmp = QRCodeUtil.createImage(String.format(ApiUrls.shareCodeUrl,
				MainApplication.getInstance().getLoginUser().getId()), DensityUtil.dp2Pixels(this, 220), DensityUtil.dp2Pixels(this, 220));
		imgQrCode.setImageBitmap(bmp);
		dialog.setContentView(imgQrCode);
		// With both buttons hidden and the content text gone, the dialog shows only its title and
		// the QR image.
		dialog.setRightButtonGone();
		dialog.setLeftButtonGone();
		dialog.show();
	}

	private void showInviteDialog(){
		InviteDialog inviteDialog = new InviteDialog(this);
		inviteDialog.setOnClickListener(new InviteShareClickListener(this, inviteDialog));
		inviteDialog.show();
	}

    /**
     * setSilent(!isClient) makes the share silent when isClient is false, and a null platform
     * leaves no platform preselected. The title link and the page URL are the same invite link.
     * The launcher icon is added as a custom "ShareSDK" entry whose click goes to
     * InviteClickListener.
     */
    public void share(Context context, String platform, boolean isClient) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(!isClient);
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode(true);
        oks.disableSSOWhenAuthorize();

        // 分享的标题
        oks.setTitle("您的好友邀请您加入书蜗");
        // 分享连接
        oks.setTitleUrl(String.format(ApiUrls.shareCodeUrl, MainApplication.getInstance().getLoginUser().getId()));
        // text是分享文本
        oks.setText("还在为借书在排队而忧愁吗？还在为图书馆书不够新而担心吗？快来下载书蜗，解决你的烦恼。");

        oks.setUrl(String.format(ApiUrls.shareCodeUrl, MainApplication.getInstance().getLoginUser().getId()));

        // 设置分享图片的网络URL
        oks.setImageUrl("http://share.example/upload/default/logo.png");
        oks.setComment("");
        oks.setSite("书蜗");
        oks.setSiteUrl("http://share.example");
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        oks.setCustomerLogo(logo, "ShareSDK", new InviteClickListener(this));

        oks.show(context);
    }

	@Override protected int getLayoutId() {
		return R.layout.activity_invite;
	}

	@Override protected void loadData() {
		request = new GiftInviteApi(this).getInviteGifts(page,new InviteGiftCallback(this));
	}

	public void loadInviteInfo(){
		request = new GiftInviteApi(this).getInviteCode(new InviteResultCallback(this));
	}

	@OnClick({ R.id.layout_back, R.id.text_right, R.id.text_invite})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_back:// 回退
				finish();
				break;
			case R.id.text_invite:
				// The dialog's clicks go to InviteShareClickListener, which also receives the
				// dialog itself.
				showInviteDialog();;
				break;
			case R.id.text_right:// 我的邀请
				Intent intent = new Intent(this, MyInviteGiftActivity.class);
				startActivity(intent);
				break;
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter and list view are wired up before setupInviteText starts the network
		// requests.
		gifts = new ArrayList<InviteGift>();
		giftAdapter = new InviteGiftAdapter(this);
		giftAdapter.setItems(gifts);
		giftListView.setAdapter(giftAdapter);
		setupInviteText();
		giftListView.setOnItemClickListener(new InviteItemClickListener(this));
	}

    public int getShudouCount() {
        return shudouCount;
    }
}
