/*
 * Binds the title widget of CollectionActivity to its layout view and clears it again on unbind.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class CollectionActivity_ViewBinding implements Unbinder {
	private CollectionActivity target;

	public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
		this.target = target;

		target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
	}

	@Override
	public void unbind() {
		CollectionActivity target = this.target;
		// A second unbind finds target already null and throws, so each binding can be cleared
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleWidget = null;
	}
}
