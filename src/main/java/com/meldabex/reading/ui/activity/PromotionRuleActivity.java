/*
 * Shows the promotion rule: the screen finds maxPromotion, shows the load dialog and requests the
 * rule, and PromotionRuleCallback handles the answer.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.AccountApiClient;

/**
 * The library's promotion rule: how many people may be promoted in total.
 */
public class PromotionRuleActivity extends BaseActivity {

	TextView maxPromotion;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_promotion_rule;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// maxPromotion is found before the request starts, so it is already set when any reply
		// arrives.
		maxPromotion = (TextView) findViewById(R.id.max_promotion);
		showLoadDialog();
		// The request is kept in the inherited request field.
		request = new AccountApiClient(this).getPromotionRule(new PromotionRuleCallback(this));
	}
}
