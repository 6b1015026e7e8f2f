/*
 * Binds ReaderReportingActivity's title widget and add-record button to the inflated view; unbind
 * releases them and may be called once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class ReaderReportingActivity_ViewBinding implements Unbinder {
	private ReaderReportingActivity target;

	private View addRecordButton;

	public ReaderReportingActivity_ViewBinding(ReaderReportingActivity target, View source) {
		this.target = target;

		target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);

		View view = Utils.findRequiredView(source, R.id.btn_add_record, "method 'onViewClicked'");
		addRecordButton = view;

		// The listener receives this binding and the target activity.
		addRecordButton.setOnClickListener(new ReaderReportClickListener(this, target));
	}

	@Override
	public void unbind() {
		ReaderReportingActivity target = this.target;
		// A second call finds target cleared and throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;
		target.titleWidget = null;

		// The listener is removed before the view reference is dropped, so the button stops
		// calling into the activity.
		addRecordButton.setOnClickListener(null);
		addRecordButton = null;
	}
}
