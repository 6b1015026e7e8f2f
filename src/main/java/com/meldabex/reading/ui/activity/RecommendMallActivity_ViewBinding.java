/*
 * Binds RecommendMallActivity's ViewPager from the inflated view and clears it on unbind, which
 * may run only once.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class RecommendMallActivity_ViewBinding implements Unbinder {
	private RecommendMallActivity target;

	public RecommendMallActivity_ViewBinding(RecommendMallActivity target, View source) {
		this.target = target;

		// Butter Knife's required lookup throws if the view is missing or of the wrong type; the
		// quoted text names the field in that error.
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_content, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		RecommendMallActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Nulling target first makes a second unbind throw.
		this.target = null;

		target.mViewPager = null;
	}
}
