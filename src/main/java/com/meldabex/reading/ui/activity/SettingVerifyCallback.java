/*
 * Handles the check that precedes a WeChat login from the settings screen: a code below 1 closes
 * the load dialog and shows the server message in a result dialog, while any other code goes on to
 * loginWithWechat with the profile fields kept here.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;

class SettingVerifyCallback implements HttpCallback<Result<String>> {
    final SettingActivity activity;
    /**
     * The eight profile fields are captured at construction and used only on success, passed
     * unchanged to loginWithWechat.
     */
    final String unionId;
    final String openId;
    final String nickname;
    final String sex;
    final String province;
    final String city;
    final String country;
    final String headimgurl;

    SettingVerifyCallback(SettingActivity activity, String unionId, String openId, String nickname, String sex, String province,
                          String city, String country, String headimgurl) {
        this.activity = activity;
        this.unionId = unionId;
        this.openId = openId;
        this.nickname = nickname;
        this.sex = sex;
        this.province = province;
        this.city = city;
        this.country = country;
        this.headimgurl = headimgurl;
    }

    @Override
    public void onSuccess(Result<String> t, Response<Result<String>> res) {
        if (t.getCode() < 1) {
            activity.dismissLoadDialog();
            // A new result dialog is made only when none exists or the stored one is hidden, so
            // repeated refusals do not stack dialogs; the new one is kept in resultDialog for the
            // next check.
            if (activity.resultDialog == null || !activity.resultDialog.isShowing()) {
                activity.resultDialog = MsgUtil.showResult2(activity,
                        activity.getResources().getString(R.string.reminder),
                        t.getMsg(),
                        activity.getResources().getString(R.string.pickerview_submit),
                        new ShowResultOkClickListener(this)
                );
            }
        } else {
            // The load dialog is not dismissed on this path.
            activity.loginWithWechat(unionId, openId, nickname, sex, province, city, country, headimgurl);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> res) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
