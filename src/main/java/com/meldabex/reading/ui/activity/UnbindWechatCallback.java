/*
 * Applies a WeChat unbind reply to SettingActivity. On success the bind label shows
 * R.string.wei_bang_ding, and the WeChat login is cleared from the logged-in user, from the
 * activity and from MainApplication.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class UnbindWechatCallback implements HttpCallback<Result<String>> {
    final SettingActivity activity;

    UnbindWechatCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // Dismissed first, so the dialog closes whether or not TokenUtil reports an error.
        activity.dismissLoadDialog();
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        ToastUtils.showCenterToast(activity, activity.getString(R.string.jie_bang_chneg_gong));
        activity.tvBindWechat.setText(R.string.wei_bang_ding);
        activity.tvBindWechat.setTextColor(activity.getResources().getColor(R.color.search_edit_bg));
        // All three copies are cleared, so no later check finds a leftover WeChat login.
        MainApplication.getInstance().getLoginUser().setWechatLogin(null);
        activity.wechatLogin = null;
        MainApplication.getInstance().clearWechatInfo(); // the stored user loses its WeChat login too
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        // A network failure only closes the dialog and shows R.string.net_err; the binding display
        // is unchanged.
        activity.dismissLoadDialog();
        ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
