/*
 * Handles the reply to an address save request from the edit screen. Both outcomes first close the
 * loading dialog. A network failure shows a generic error toast. A reply that passes the TokenUtil
 * error check shows the server message, and the screen closes only when the code is 1.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class AddressEditSaveCallback implements HttpCallback<Result<UserAddress>> {
  final AddressEditActivity activity;

  AddressEditSaveCallback(AddressEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(HttpException e, Response<Result<UserAddress>> response) {
    this.activity.dismissLoadDialog();
    ToastUtils.showToast(this.activity, this.activity.getResources().getString(R.string.net_err_2));
  }

  @Override
  public void onSuccess(Result<UserAddress> result, Response<Result<UserAddress>> response) {
    this.activity.dismissLoadDialog();
    TokenUtil mTokenUtil = TokenUtil.newInstance();
    // When isError returns true, this callback shows no toast and keeps the screen open.
    if (!mTokenUtil.isError(this.activity, result)) {
      ToastUtils.showToast(this.activity, result.getMsg());
      if (result.getCode() == 1) {
        this.activity.finish();
      }
    }
  }
}
