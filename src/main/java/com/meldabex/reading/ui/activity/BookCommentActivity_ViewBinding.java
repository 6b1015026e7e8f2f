/*
 * Binds BookCommentActivity's title and write-comment label into its fields. The activity attaches
 * its own click listener to the label, so the binding adds none. unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class BookCommentActivity_ViewBinding implements Unbinder {
	private BookCommentActivity target;

	public BookCommentActivity_ViewBinding(BookCommentActivity target, View source) {
		this.target = target;

		target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
		target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.text_write_comment, "field 'tvWriteComment'", TextView.class);
	}

	@Override
	public void unbind() {
		BookCommentActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind fail at the check above.
		this.target = null;

		target.titleWidget = null;
		target.tvWriteComment = null;
	}
}
