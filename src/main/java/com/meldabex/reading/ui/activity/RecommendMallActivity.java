/*
 * Inflates activity_recommend_mall and holds the bound ViewPager in mViewPager; no adapter is set
 * here.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;

public class RecommendMallActivity extends BaseActivity {
	@BindView(R.id.view_pager_content) ViewPager mViewPager;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_recommend_mall;
	}
}
