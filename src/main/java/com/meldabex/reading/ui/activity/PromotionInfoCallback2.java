/*
 * Loads the promoter's details into the promotion screen: on code 1 it stores the PromotionInfo on
 * the activity, fills the name, phone and code views and saves three values through SPUtils; on
 * any other code or a network failure the three views show the same fallback string. The stored
 * promotionInfo is what the invite dialog listener reads when building its share link.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.PromotionInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

// 推广信息请求回调
class PromotionInfoCallback2 implements HttpCallback<Result<PromotionInfo>> {
    final PromotionMessageActivity activity;

    PromotionInfoCallback2(PromotionMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<PromotionInfo> response, Response<Result<PromotionInfo>> raw) {
        // Closed before the token check so an early return cannot leave the loading dialog up.
        activity.dismissLoadDialog();

        if (TokenUtil.newInstance().isTokenError(activity, response)) {
            return;
        }
        if (response.getCode() == 1) {
            // Assigned even when null, replacing any earlier value; the views are filled only for
            // non-null data.
            activity.promotionInfo = response.getData();
            if (activity.promotionInfo != null) {
                activity.userName.setText(activity.promotionInfo.getExtenderName());
                activity.phoneNumber.setText(activity.promotionInfo.getExtenderPhone());
                activity.promotionCode.setText(activity.promotionInfo.getExtendCode());

                // Stored under the keys "extenderName", "extenderPhone" and "extenderInfoId", so
                // readers elsewhere must use these exact keys.
                SPUtils.put(activity, "extenderName", activity.promotionInfo.getExtenderName());
                SPUtils.put(activity, "extenderPhone", activity.promotionInfo.getExtenderPhone());
                SPUtils.put(activity, "extenderInfoId", activity.promotionInfo.getId());
            }
        } else {
            ToastUtils.showToast(activity, response.getMsg());
            // The server message goes to a toast, while the views get the fallback text.
            activity.userName.setText(R.string.huo_qu_xin_xi_yi_chang);
            activity.phoneNumber.setText(R.string.huo_qu_xin_xi_yi_chang);
            activity.promotionCode.setText(R.string.huo_qu_xin_xi_yi_chang);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<PromotionInfo>> raw) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.userName.setText(R.string.huo_qu_xin_xi_yi_chang);
        activity.phoneNumber.setText(R.string.huo_qu_xin_xi_yi_chang);
        activity.promotionCode.setText(R.string.huo_qu_xin_xi_yi_chang);
    }
}
