/*
 * Finishes a login request: the login button is restored first, then a refusal either opens the
 * WeChat binding screen, when the server message equals the not-linked string, or is shown as a
 * toast. A successful login saves the user and, only if the user has at least one library, saves
 * the first as default, uploads device info, reloads the library list, switches library and opens
 * the main screen. The load dialog is dismissed after every success path and on failure.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.UserLibraryUtil;

import java.util.List;

class LoginCallback implements HttpCallback<Result<User>> {
    final LoginActivity activity;
    /**
     * The WeChat profile fields are kept only to be forwarded as extras to BindWechatActivity when
     * the account is not yet linked.
     */
    final String unionId;
    final String openId;
    final String nickname;
    final String sex;
    final String province;
    final String city;
    final String country;
    final String headimgurl;

    LoginCallback(LoginActivity activity, String unionId, String openId, String nickname,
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
    public void onSuccess(Result<User> t, Response<Result<User>> res) {
        activity.mLogin.setEnabled(true);
        activity.mLogin.setText(activity.loginButtonText);
        if (t.getCode() < 1) {
            // The branch depends on exact text equality with a localized resource, so a server
            // message worded any differently falls through to the toast.
            if (activity.getString(R.string.wei_xin_wei_guan_lian_zhang_hao).equals(t.getMsg())) {
                Intent goToBindWechat = new Intent(activity, BindWechatActivity.class);
                goToBindWechat.putExtra("unionId", unionId);
                goToBindWechat.putExtra("openId", openId);
                goToBindWechat.putExtra("nickname", nickname);
                goToBindWechat.putExtra("sex", sex);
                goToBindWechat.putExtra("province", province);
                goToBindWechat.putExtra("city", city);
                goToBindWechat.putExtra("country", country);
                goToBindWechat.putExtra("headimgurl", headimgurl);
                activity.startActivity(goToBindWechat);
            } else {
                ToastUtils.showToast(activity, t.getMsg());
            }
        } else {
            User user = t.getData();
            //用户拥有的图书馆
            List<Library> userLibraries = user.getLibraries();
            //用户默认图书馆
            Library urLibrary;
            //有保存的用户信息且用户还包含图书馆信息，跳转到菜单页面
            MainApplication.getInstance().saveUser(user);

            // A null or empty library list skips this block, so the user is saved but no main
            // screen opens and no toast shows.
            if (userLibraries != null && userLibraries.size() >= 1) {
                //设置用户默认图书馆，取第一个
                urLibrary = userLibraries.get(0);
                //保存用户默认图书馆
                MainApplication.getInstance().saveLibrary(urLibrary);
                LibraryApi u = new LibraryApi(activity);
                u.uploadDeviceInfo();
                // LibraryListCallback2 is constructed with this callback as its argument.
                u.loadUserLibraries(new LibraryListCallback2(this));
                //更换图书馆
                UserLibraryUtil.changeLibrary(activity);

                activity.goToMain();
                ToastUtils.showToast(activity, t.getMsg());
            }
        }
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<User>> res) {
        activity.dismissLoadDialog();
        activity.mLogin.setEnabled(true);
        activity.mLogin.setText(activity.loginButtonText);
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
