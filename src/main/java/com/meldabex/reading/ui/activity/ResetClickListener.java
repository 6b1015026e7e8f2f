/*
 * Debounced click listener that passes the clicked view to PDASearchActivity.onViewClicked for
 * handling.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetClickListener extends DebouncingOnClickListener {
	final PDASearchActivity_ViewBinding binding;
	final PDASearchActivity activity;

	ResetClickListener(PDASearchActivity_ViewBinding binding,
			PDASearchActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
