/*
 * Handles the list of library floors loaded for AddReaderReportActivity. A failure shows a
 * network-error toast and closes the load dialog, and a token error only closes the dialog.
 * Otherwise the returned list is stored in floorList.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ReaderFloorInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class ReaderFloorListCallback implements HttpCallback<Result<List<ReaderFloorInfo>>> {
   final AddReaderReportActivity activity;

   ReaderFloorListCallback(AddReaderReportActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException e, Response<Result<List<ReaderFloorInfo>>> response) {
      ToastUtils.showToast(this.activity.getActivity(), this.activity.getResources().getString(R.string.net_err));
      this.activity.dismissLoadDialog();
   }

   @Override
   public void onSuccess(Result<List<ReaderFloorInfo>> result, Response<Result<List<ReaderFloorInfo>>> response) {
      if(TokenUtil.newInstance().isError(this.activity.getActivity(), result)) {
         this.activity.dismissLoadDialog();
      } else {
         this.activity.floorList = (List)result.getData();
         // A null or empty list adds a toast about unallocated references and closes the dialog. A
         // list with entries is only stored, and this callback leaves the dialog open.
         if(this.activity.floorList == null || this.activity.floorList.size() <= 0) {
            ToastUtils.showToast(this.activity.getActivity(), this.activity.getResources().getString(R.string.unallocated_library_references));
            this.activity.dismissLoadDialog();
         }

      }
   }
}
