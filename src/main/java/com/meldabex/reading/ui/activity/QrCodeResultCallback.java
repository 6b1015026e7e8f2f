/*
 * Turns the library-detail reply into a 250dp square QR image on the handler's imageView and,
 * while the activity is refreshing, schedules the next refresh; a failure only shows a toast and
 * schedules nothing.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.QRCodeUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class QrCodeResultCallback implements HttpCallback<Result<String>> {
  final QrCodeHandler handler;

  QrCodeResultCallback(QrCodeHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onSuccess(Result<String> data, Response<Result<String>> response) {
    if (TokenUtil.newInstance().isError(handler.activity, data)) return;
    if (handler.imageView != null) {
      // Both sides are converted from 250dp to pixels, so the image stays square at any screen
      // density.
      handler.imageView.setImageBitmap(QRCodeUtil.createImage(data.getData(), DensityUtil.dp2Pixels(handler.activity, 250.0F), DensityUtil.dp2Pixels(handler.activity, 250.0F)));
      if (handler.activity.refreshing) {
        // A message with what=1 goes to refreshHandler after 100 * 1000 ms, that is 100 seconds.
        handler.activity.refreshHandler.sendEmptyMessageDelayed(1, 100 * 1000);
      }
    }
  }

  @Override
  public void onFailure(HttpException e, Response<Result<String>> response) {
    ToastUtils.showToast(handler.activity, handler.activity.getResources().getString(R.string.refreshing_network_anomalies));
  }
}
