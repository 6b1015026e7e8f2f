/*
 * Lets the user apply to become a promoter or, when launched with status 1, view an application
 * that is under review. initViews reads the status extra: for 1 it disables both fields, changes
 * the labels and loads the existing info; for other values it sets the input hints. Tapping
 * text_state submits the name and phone only when status is not 1. The name must be non-empty and
 * free of emoji, and the phone must pass PatternUtil.isPhone and be free of emoji.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.PromotionInfo;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.ui.widget.PromotionCheckBox;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

public class PromotionActivity extends BaseActivity {

	@BindView(R.id.promotion_title)
	TitleWidget promotionTitle;
	@BindView(R.id.edit_user_name)
	EditText editUserName;
	@BindView(R.id.edit_phone_number)
	EditText editPhoneNumber;
	@BindView(R.id.text_state)
	TextView textState;
	/**
	 * Copied from the "status" intent extra in initViews; 1 selects read-only review mode, and any
	 * other value selects the application form.
	 */
	private int status = 0;
	PromotionInfo promotionInfo;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_promotion;
	}

	/**
	 * 提交申请
	 */
	private void submitApplication(){
		// Both inputs are trimmed first, so a name made only of spaces counts as empty.
		String userName = editUserName.getText().toString().trim();
		String phoneNumber = editPhoneNumber.getText().toString().trim();
		if (TextUtils.isEmpty(userName)) {
			ToastUtils.showToast(this, this.getResources().getString(R.string.name_err));
			return;
		}
		if (StringUtils.hasEmoji(userName)){
			ToastUtils.showToast(this, this.getString(R.string.xing_ming_cui_zai_fei_fa_zi_fu));
			return;
		}
		// The format check runs before the emoji check, so a number that fails both gets the
		// format message.
		if (!PatternUtil.isPhone(phoneNumber)) {
            ToastUtils.showToast(this, this.getString(R.string.shu_ru_zheng_que_shou_jiao_hao));
            return;
        }
		if (StringUtils.hasEmoji(phoneNumber)){
			ToastUtils.showToast(this, this.getString(R.string.phone_fei_fa_zi_fu));
			return;
		}
		// The dialog is shown only after all four checks pass, so a rejected input never leaves it
		// open.
		showLoadDialog();
		AccountApiClient client = new AccountApiClient(this);
		client.addExtender(userName, phoneNumber, new PromotionResultCallback(this));
	}

	/**
	 * 加载推广员申请结果
	 */
	private void loadPromotionInfo() {
		showLoadDialog();
		AccountApiClient client = new AccountApiClient(this);
		client.getPromotionInfo(new PromotionInfoCallback(this));
	}

	private void initViews(){
		// A missing extra falls back to 0, which selects the application form.
		status = getIntent().getIntExtra("status", 0);

		PromotionCheckBox agreeCheck = (PromotionCheckBox) findViewById(R.id.agree_check);
		agreeCheck.setText(this.getString(R.string.promotion_agree_message));
		agreeCheck.setChecked(true);
		// The agreement box is forced on and disabled, so the user cannot uncheck it on this
		// screen.
		agreeCheck.setEnabled(false);

		if (status == 1) {
			textState.setText(R.string.zheng_zai_shen_he_zhong);
			promotionTitle.setTitle(this.getString(R.string.tui_guang_ren_xin_xi));
			editUserName.setEnabled(false);
			editPhoneNumber.setEnabled(false);
			// Only review mode fetches existing data; form mode starts with empty fields.
			loadPromotionInfo();
		}else {
			textState.setText(R.string.ti_jiao_shen_qing);
			promotionTitle.setTitle(this.getString(R.string.shen_qing_tui_guang_yuan));
			editUserName.setHint(this.getString(R.string.print_name));
			editPhoneNumber.setHint(R.string.shur_ru_dian_hua_hao_ma);
		}
	}

	@OnClick({ R.id.text_state })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.text_state:
			// In review mode the button only carries a label and a tap does nothing.
			if (status != 1){
				submitApplication();
			}
			break;
			default:break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();
	}
}
