/*
 * Completes binding a WeChat account from the settings screen: a code of 1 or more saves the
 * profile through updateWechatInfo, attaches a WechatLogin to the logged-in user and shows the
 * nickname on the bind row; a network failure shows the net_err toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.WechatLogin;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class SettingWechatBindCallback implements HttpCallback<Result<String>> {
    final SettingActivity activity;
    final String unionId;
    final String openId;
    final String nickname;
    final String sex;
    final String province;
    final String city;
    final String country;
    final String headimgurl;

    SettingWechatBindCallback(SettingActivity activity, String unionId, String openId, String nickname,
                              String sex, String province, String city, String country, String headimgurl) {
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
        // A code below 1 shows the message and closes the load dialog.
        if (t.getCode() < 1) {
            activity.dismissLoadDialog();
            ToastUtils.showToast(activity, t.getMsg());
        } else {
            // All eight fields go to updateWechatInfo, but the WechatLogin built next carries only
            // the head image URL and nickname.
            activity.updateWechatInfo(unionId, openId, nickname, sex, province,
                    city, country, headimgurl);
            WechatLogin wechat = new WechatLogin();
            wechat.setHeadimgurl(headimgurl);

            wechat.setNickname(nickname);
            // The object is set on the user returned by MainApplication.getLoginUser, so later
            // reads of that user see the nickname and head image.
            MainApplication.getInstance().getLoginUser().setWechatLogin(wechat);
            activity.tvBindWechat.setText(wechat.getNickname());
            // The row's text color switches to list_title once a nickname is shown.
            activity.tvBindWechat.setTextColor(activity.getResources().getColor(R.color.list_title));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> res) {
        // The load dialog is closed on failure and on a refusal; on success the re-login closes it.
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
