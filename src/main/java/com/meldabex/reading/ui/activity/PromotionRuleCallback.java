/*
 * Shows the promotion ceiling in PromotionRuleActivity. The load dialog closes on both outcomes,
 * and a failure shows nothing else. After the token check, a non-null rule sets maxPromotion to
 * the first string resource, the rule's extendPeopleMax and the second string resource, joined in
 * that order.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.PromotionRule;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

class PromotionRuleCallback implements HttpCallback<Result<PromotionRule>> {
   final PromotionRuleActivity activity;

   PromotionRuleCallback(PromotionRuleActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException e, Response<Result<PromotionRule>> response) {
      this.activity.dismissLoadDialog();
   }

   @Override
   public void onSuccess(Result<PromotionRule> result, Response<Result<PromotionRule>> response) {
      this.activity.dismissLoadDialog();
      if(!TokenUtil.newInstance().isError(this.activity, result)) {
         PromotionRule rule = (PromotionRule)result.getData();
         if(rule != null) {
            this.activity.maxPromotion.setText(this.activity.getString(R.string.jie_zhi_ri_qi_tui_guang_zong_ren_shu) + rule.getExtendPeopleMax() + this.activity.getString(R.string.ren));
         }

      }
   }
}
