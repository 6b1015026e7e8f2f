/*
 * Fills RepairInfoActivity from the repair-report reply: process steps go to the logistics list,
 * photos to the photo list, and the cancel button shows only for repair status 1. Both success and
 * failure end by dismissing the loading dialog.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ReaderReportInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class RepairInfoResultCallback implements HttpCallback<Result<ReaderReportInfo>> {
  final RepairInfoActivity activity;

  RepairInfoResultCallback(RepairInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Result<ReaderReportInfo> data, Response<Result<ReaderReportInfo>> response) {
    if (!TokenUtil.newInstance().isError(activity, data)) {
      ReaderReportInfo report;
      if ((report = data.getData()) != null) {
        activity.processList = report.getProcessList();
        activity.logisticsAdapter.setItems(activity.processList);
        activity.photoList = report.getPhotoList();
        activity.loadPhotoPaths(activity.photoList);
        activity.photoAdapter.setItems(activity.photoList);
        int status = report.getData().getEquipmentRepairStatus();
        // Status 1 shows the cancel button; any other value, e.g. 2, hides it with GONE so it
        // takes no layout space.
        activity.btnCancelRecord.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
      } else {
        // A reply that passes the isError check but carries no data shows a no-repair-info toast
        // instead.
        ToastUtils.showToast(activity, activity.getString(R.string.zan_wu_bao_xiug_xin_xi));
      }
    }
    // Placed outside the isError check so the dialog closes even when the result is an error.
    activity.dismissLoadDialog();
  }

  @Override
  public void onFailure(HttpException e, Response<Result<ReaderReportInfo>> response) {
    ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    activity.dismissLoadDialog();
  }
}
