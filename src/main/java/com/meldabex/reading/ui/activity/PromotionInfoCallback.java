/*
 * Fills the promotion screen's name and phone boxes from the server's promotion info. The load
 * dialog is dismissed first on every reply, and a token error then stops without touching the
 * boxes. Code 1 stores the data on the activity and copies the extender name and phone into the
 * two edit boxes. Any other code, and any network failure, toasts a message and puts the same
 * fixed text resource into both boxes, so neither is left blank.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.PromotionInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class PromotionInfoCallback implements HttpCallback<Result<PromotionInfo>> {
  final PromotionActivity promotionActivity;

  PromotionInfoCallback(PromotionActivity activity) {
    promotionActivity = activity;
  }

  @Override
  public void onSuccess(Result<PromotionInfo> result, Response<Result<PromotionInfo>> response) {
    promotionActivity.dismissLoadDialog();
    if (TokenUtil.newInstance().isTokenError(promotionActivity,result)) return;
    if (result.getCode() == 1) {
      promotionActivity.promotionInfo = result.getData();
      // If code 1 comes with null data, the stored field is left null and both boxes keep whatever
      // text they already had.
      if (promotionActivity.promotionInfo != null) {
        promotionActivity.editUserName.setText(promotionActivity.promotionInfo.getExtenderName());
        promotionActivity.editPhoneNumber.setText(promotionActivity.promotionInfo.getExtenderPhone());
      }
    } else {
      ToastUtils.showToast(promotionActivity, result.getMsg());
      promotionActivity.editUserName.setText(R.string.huo_qu_xin_xi_yi_chang);
      promotionActivity.editPhoneNumber.setText(R.string.huo_qu_xin_xi_yi_chang);
    }
  }

  @Override
  public void onFailure(HttpException e, Response<Result<PromotionInfo>> response) {
    promotionActivity.dismissLoadDialog();
    ToastUtils.showToast(promotionActivity, promotionActivity.getResources().getString(R.string.net_err));
    promotionActivity.editUserName.setText(R.string.huo_qu_xin_xi_yi_chang);
    promotionActivity.editPhoneNumber.setText(R.string.huo_qu_xin_xi_yi_chang);
  }
}
