/*
 * Forwards each debounced click to DiscoverActivity.onClick, so the DebouncingOnClickListener base
 * class filters out rapid repeat taps before the activity sees them.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscoverClickListener extends DebouncingOnClickListener {
	final DiscoverActivity_ViewBinding binding;
	final DiscoverActivity activity;

	DiscoverClickListener(DiscoverActivity_ViewBinding binding,
			DiscoverActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
		activity.onClick(p0);
	}
}
