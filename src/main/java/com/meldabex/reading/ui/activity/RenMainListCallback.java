/*
 * Loads the main list of RenBookActivity. The load dialog closes on both outcomes, and a failure
 * adds a network-error toast. After the token check, the returned list replaces mainList and is
 * handed to the adapter, which is then told to redraw.
 */
package com.meldabex.reading.ui.activity;

import android.support.v7.app.AppCompatActivity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.RenMainList;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class RenMainListCallback implements HttpCallback<Result<List<RenMainList>>> {
   final RenBookActivity activity;

   RenMainListCallback(RenBookActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException e, Response<Result<List<RenMainList>>> response) {
      this.activity.dismissLoadDialog();
      AppCompatActivity context = this.activity;
      ToastUtils.showToast(context, context.getResources().getString(R.string.net_err));
   }

   @Override
   public void onSuccess(Result<List<RenMainList>> result, Response<Result<List<RenMainList>>> response) {
      this.activity.dismissLoadDialog();
      if(!TokenUtil.newInstance().isError(this.activity, result)) {
         // The list is stored as returned, and whatever it holds, null included, is what the
         // adapter receives next.
         this.activity.mainList = (List)result.getData();
         this.activity.mainAdapter.setData(this.activity.mainList);
         this.activity.mainAdapter.notifyDataSetChanged();
      }

   }
}
