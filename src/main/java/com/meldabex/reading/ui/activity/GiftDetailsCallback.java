/*
 * Fills GiftDetailsActivity from a loaded prize record. The load dialog is closed first on both
 * outcomes, and a failure adds a network-error toast. After the token check, a non-null record
 * supplies the photo list and prize properties kept on the activity. It also supplies the three
 * property texts and the count label, and setupPager runs last.
 */
package com.meldabex.reading.ui.activity;

import android.support.v7.app.AppCompatActivity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.GiftDetails;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class GiftDetailsCallback implements HttpCallback<Result<GiftDetails>> {
   final GiftDetailsActivity activity;

   GiftDetailsCallback(GiftDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException e, Response<Result<GiftDetails>> response) {
      this.activity.dismissLoadDialog();
      AppCompatActivity context = this.activity;
      ToastUtils.showToast(context, context.getResources().getString(R.string.net_err));
   }

   @Override
   public void onSuccess(Result<GiftDetails> result, Response<Result<GiftDetails>> response) {
      this.activity.dismissLoadDialog();
      if(!TokenUtil.newInstance().isError(this.activity, result)) {
         GiftDetails details = (GiftDetails)result.getData();
         if(details != null) {
            this.activity.photos = details.getPrizePhotos();
            this.activity.prize = details.getPrizeProperties();
            // Without prize properties the three text fields keep their current text, but the
            // count and the pager are still updated below.
            if(this.activity.prize != null) {
               this.activity.giftContent.setText(this.activity.prize.getOther());
               this.activity.giftCaizhi.setText(this.activity.prize.getTexture());
               this.activity.giftGuige.setText(this.activity.prize.getSize());
            }

            // The count is turned into a String before setText, so the label shows the number as
            // text.
            this.activity.textCount.setText(details.getPrizeCount() + "");
            this.activity.setupPager();
         }

      }
   }
}
