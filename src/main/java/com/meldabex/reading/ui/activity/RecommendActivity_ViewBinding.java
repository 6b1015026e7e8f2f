/*
 * Binds the title_recommend view into RecommendActivity.titleWidget and clears it again in unbind.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class RecommendActivity_ViewBinding implements Unbinder {
	private RecommendActivity target;

	public RecommendActivity_ViewBinding(RecommendActivity target, View source) {
		this.target = target;

		target.titleWidget = Utils.findRequiredViewAsType(source, R.id.title_recommend, "field 'titleWidget'", TitleWidget.class);
	}

	@Override
	public void unbind() {
		RecommendActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Clearing target first makes any second unbind call throw instead of running again.
		this.target = null;

		target.titleWidget = null;
	}
}
