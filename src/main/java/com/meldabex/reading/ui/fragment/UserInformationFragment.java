/*
 * Shows and edits the logged-in user's profile: nickname, phone, password label, push-message
 * switch and promotion status. refreshUserInfo fills the text fields from MainApplication's login
 * user. refreshAll shows the load dialog and starts the lecture-status and promotion-status
 * requests, whose callbacks receive this fragment. Clicks open editing activities, and some are
 * started for a result whose request code onActivityResult uses to update one field or to reload
 * everything. When no library is set, the fragment clears the cache and preferences, closes all
 * activities and opens LoginActivity.
 */
package com.meldabex.reading.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.ui.activity.AddressUserActivity;
import com.meldabex.reading.ui.activity.ChangePhoneActivity;
import com.meldabex.reading.ui.activity.EditNicknameActivity;
import com.meldabex.reading.ui.activity.InviteActivity;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.PromotionActivity;
import com.meldabex.reading.ui.activity.PromotionMessageActivity;
import com.meldabex.reading.ui.activity.ReviseActivity;
import com.meldabex.reading.ui.activity.SettingPassActivity;
import com.meldabex.reading.ui.customdialog.PromotionDialog;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

/**
 * 描述： <用户信息fragment>
 */
public class UserInformationFragment extends BaseFragment {

	// 编辑姓名
	@BindView(R.id.text_nick_name)
	TextView textNickName;
	// 编辑电话号码
	@BindView(R.id.text_phone_number)
	TextView textPhoneNumber;
	/**
	 * Push-message switch, whose stored state comes from the "isPushMessage" preference.
	 */
	@BindView(R.id.switch_message)
	SwitchCompat switchCompat;
	// 推广
	@BindView(R.id.promotion_layout)
	LinearLayout promotionLayout;
	/**
	 * Label that updatePromotionState fills from promotionStatus.
	 */
	@BindView(R.id.promotion_state)
	TextView promotionState;
	// 我的大学
	@BindView(R.id.text_my_college)
	TextView textMyCollege;
	/**
	 * Layout bound with textMyCollege; no code in this class reads or writes either of them.
	 */
	@BindView(R.id.ll_my_college)
	LinearLayout llMyCollege;
	// 密码
	@BindView(R.id.text_edit_pass)
	TextView textEditPass;
	// 用户id
	private long userId;

	private boolean initialized = false;
	/**
	 * A value of -1 means no promotion status is known yet. The values 0 to 4 choose both the
	 * label text and what a click on promotion_layout opens.
	 */
	int promotionStatus = -1;

	/**
	 * The dialog can't be closed by touching outside it. PromotionClickListener receives both this
	 * fragment and the dialog to handle its next action.
	 */
	private void showPromotionDialog(final String message) {
		final PromotionDialog defaultDialog = new PromotionDialog(getActivity());
		defaultDialog.setCanceledOnTouchOutside(false);
		defaultDialog.setNextListener(new PromotionClickListener(this, defaultDialog));
		defaultDialog.show();
	}

	//刷新信息
	private void refreshUserInfo() {
		User userInfo = MainApplication.getInstance().getLoginUser();//获取用户信息
		String nickname = userInfo.getNickname();
		String phone = userInfo.getPhone();
		// When the account's own nickname is null or empty and a WeChat login exists, the WeChat
		// nickname is shown instead.
		if(userInfo.getWechatLogin() != null
				&& (nickname == null || "".equals(nickname))) {
			nickname = userInfo.getWechatLogin().getNickname();
		}
		// 设置用户密码
		if ("1".equals(userInfo.getPass())) {
			textEditPass.setText(R.string.setting_pass);
		}
		// 显示名字
		textNickName.setText(nickname == null ? "" : nickname);
		// 显示手机号
		textPhoneNumber.setText(phone == null ? "" : phone);
		// 是否推送消息
		boolean isSwitch = (Boolean) SPUtils.get(getContext(), "isPushMessage",
				true);
		// The preference defaults to true, so a user who never changed the switch sees it checked.
		switchCompat.setChecked(isSwitch ? true : false);
		// The listener is attached after setChecked, so restoring the state on the first refresh
		// does not reach a listener.
		switchCompat.setOnCheckedChangeListener(new PushSwitchListener(this));
	}

	/**
	 * 根据状态更新推广状态描述
	 */
	final void updatePromotionState() {
		// Statuses 0 and 4 share R.string.shen_qing. A status of -1 or any value outside 0 to 4
		// shows R.string.zhuang_tai_yi_chang.
		if (promotionStatus != -1) {
			int state = R.string.shen_qing;
			switch (promotionStatus) {
			case 0:
				promotionState.setText(state);
				break;
			case 1:
				promotionState.setText(R.string.zheng_zai_shen_he_zhong);
				break;
			case 2:
				promotionState.setText(R.string.cha_kna_xiang_qing);
				break;
			case 3:
				promotionState.setText(R.string.shen_he_chong_xin_shen_qing);
				break;
			case 4:
				promotionState.setText(state);
				break;
			default:
				promotionState.setText(R.string.zhuang_tai_yi_chang);
				break;
			}
		} else {
			promotionState.setText(R.string.zhuang_tai_yi_chang);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Called again on every start, so changes made to the login user while another activity
		// was on top appear when the fragment returns.
		refreshUserInfo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated without a parent, so layout params from container are not applied
		// to the root view.
		View rootView = inflater.inflate(R.layout.fragment_my_message, null);
		ButterKnife.bind(this, rootView);
		// With no current account the fragment clears cached state and preferences, closes all
		// activities and opens login, and refreshes nothing.
		if (MainApplication.getInstance().getLibrary() != null){
			userId = MainApplication.getInstance().getLibrary().getId();
		}else {
			ToastUtils.showToast(getActivity(), getString(R.string.fa_shong_cuowu_chong_xin_dinglu));
			Intent intentLogin = new Intent();
			MainApplication.getInstance().cache.clear();
			SPUtils.clear(getActivity());
			intentLogin.setClass(getActivity(), LoginActivity.class);
			intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			ActivityCollector.removeAllActivity();
			startActivity(intentLogin);
			return rootView;
		}
		// The view is filled only when a library exists; the no-library branch returns before
		// either refresh.
		refreshUserInfo();
		refreshAll();
		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK are ignored. The request codes match those used by onClick
		// and by this method: 0 for nickname, 44 for phone and 22 for the promotion pages.
		if (resultCode == Activity.RESULT_OK)
			switch (requestCode) {
			case 0:
				String nickname = MainApplication.getInstance().getLoginUser().getNickname();
				if (TextUtils.isEmpty(nickname)) {
					textNickName.setText("");
				} else {
					textNickName.setText(nickname);
				}
				break;
			// Request 33 sets the status to 2 directly and opens the promotion details for result
			// 22, whose return reloads everything through refreshAll.
			case 33:
				promotionState.setText(R.string.cha_kna_xiang_qing);
				promotionStatus = 2;
				ToastUtils.showCenterToast(getContext(), getString(R.string.gong_xi_ni_tuiguangyuan));
				Intent promotionMessageIntent = new Intent(getActivity(),
						PromotionMessageActivity.class);
				promotionMessageIntent.putExtra("status", 2);
				startActivityForResult(promotionMessageIntent, 22);
				break;
			case 22:
				refreshAll();
				break;
			case 44:
				String phone = MainApplication.getInstance().getLoginUser().getPhone();
				if (TextUtils.isEmpty(phone)) {
					textPhoneNumber.setText("");
				} else {
					textPhoneNumber.setText(phone);
				}
				break;
			default:
				break;
			}
	}

	@Override
	public void onHiddenChanged(boolean isVisibleToUser) {
		super.onHiddenChanged(isVisibleToUser);
		// Fragment.onHiddenChanged passes true when the fragment is hidden, so this branch runs
		// when it is shown again. The promotionState check skips the refresh until views are
		// bound.
		if (isVisibleToUser == false) {
			if (promotionState != null) {
				if (MainApplication.getInstance().getLibrary() != null){
					refreshAll();
				}else {
					ToastUtils.showToast(getActivity(), getString(R.string.fa_shong_cuowu_chong_xin_dinglu));
					Intent intentLogin = new Intent();
					MainApplication.getInstance().cache.clear();
					SPUtils.clear(getActivity());
					intentLogin.setClass(getActivity(), LoginActivity.class);
					intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					ActivityCollector.removeAllActivity();
					startActivity(intentLogin);
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Queries lecture status with a MyCollegeCallback built on this fragment.
	 */
	public void loadAccountInfo() {
		LectureApi lectureApi = new LectureApi(getActivity());
		lectureApi.queryLectureStatus(new MyCollegeCallback(this));
	}

	// 初始化数据
	public void refreshAll() {
		// The load dialog is shown before both requests start. Only the promotion-status request
		// is stored in the inherited request field.
		showLoadDialog();
		loadAccountInfo();
		AccountApiClient accountApi = new AccountApiClient(getActivity());
		request = accountApi.getPromotionStatus(new PromotionStatusCallback(this));
	}


	@OnClick({R.id.layout_edit_nickname, R.id.text_edit_phone,R.id.text_address_manage,
			R.id.text_edit_pass, R.id.promotion_layout, R.id.text_invite_friends})
	public void onClick(View v) {
		// Views that only call startActivity use requestFlag -1. Any other value becomes the
		// request code for startActivityForResult.
		Intent intent = null;
		int requestFlag = 0;
		switch (v.getId()) {
		case R.id.layout_edit_nickname:
			intent = new Intent(getActivity(), EditNicknameActivity.class);
			requestFlag = 0;
			break;
		case R.id.text_edit_phone:
			intent = new Intent(getActivity(), ChangePhoneActivity.class);
			requestFlag = 44;
			break;
		case R.id.text_address_manage:
			intent = new Intent(getActivity(), AddressUserActivity.class);
			requestFlag = -1;
			break;
		case R.id.text_invite_friends:
			intent = new Intent(getActivity(), InviteActivity.class);
			requestFlag = -1;
			break;
		// 修改密码
		case R.id.text_edit_pass:
			// Uses the same "1" pass rule as refreshUserInfo: a pass value of "1" opens
			// SettingPassActivity, and otherwise ReviseActivity opens.
			if ("1".equals(MainApplication.getInstance().getLoginUser().getPass())) {
				intent = new Intent(getActivity(), SettingPassActivity.class);
			} else {
				intent = new Intent(getActivity(), ReviseActivity.class);
			}
			requestFlag = -1;
            break;
		case R.id.promotion_layout:
			// Statuses 0, 3 and 4 show the promotion dialog and leave intent null, so the method
			// returns at the null check. Statuses 1 and 2 start their activity with request 22 and
			// return at once. A status of -1 or any other value does nothing.
			if (promotionStatus != -1) {
				int status;
				switch (promotionStatus) {
				case 0:
					showPromotionDialog("message");
					break;
				case 1:
					status = 1;
					intent = new Intent(getActivity(), PromotionActivity.class);
					intent.putExtra("status", status);
					startActivityForResult(intent, 22);
					return;
				case 2:
					status = 2;
					intent = new Intent(getActivity(), PromotionMessageActivity.class);
					intent.putExtra("status", status);
					startActivityForResult(intent, 22);
					return;
				case 3:
				case 4:
					showPromotionDialog("message");
					break;
				}
			}
			break;
		}

		// Reached with a null intent when a click on the promotion layout did not start an
		// activity.
		if (intent == null) {
			return;
		}
		if (requestFlag == -1) {
			startActivity(intent);
		} else {
			startActivityForResult(intent, requestFlag);
		}
	}
}
