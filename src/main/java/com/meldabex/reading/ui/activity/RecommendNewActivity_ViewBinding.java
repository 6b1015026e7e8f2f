/*
 * Binds seven view fields of RecommendNewActivity and two click targets, the language text and the
 * scan icon, from the inflated view. unbind nulls the fields, removes the two click listeners and
 * throws if it is called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class RecommendNewActivity_ViewBinding implements Unbinder {
	private RecommendNewActivity target;

	private View languageView;
	private View scanView;

	public RecommendNewActivity_ViewBinding(RecommendNewActivity target, View source) {
		this.target = target;

		target.editBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'editBookName'", EditText.class);
		target.editBookIsbn = Utils.findRequiredViewAsType(source, R.id.et_isbn, "field 'editBookIsbn'", EditText.class);

		// One lookup serves both the textBookLanguage field and its click; castView then checks
		// that the view is a TextView.
		View view = Utils.findRequiredView(source, R.id.text_book_language, "field 'textBookLanguage' and method 'doClick'");
		target.textBookLanguage = Utils.castView(view, R.id.text_book_language, "field 'textBookLanguage'", TextView.class);

		languageView = view;
		// The language click goes to RecommendNewClickListener2, which receives this binding and
		// the target activity.
		languageView.setOnClickListener(new RecommendNewClickListener2(this, target));

		target.editBookPublisher = Utils.findRequiredViewAsType(source, R.id.et_book_publisher, "field 'editBookPublisher'", EditText.class);
		target.editBookWriter = Utils.findRequiredViewAsType(source, R.id.et_book_writer, "field 'editBookWriter'", EditText.class);
		target.editReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'editReason'", EditText.class);
		target.textSeekHint = Utils.findRequiredViewAsType(source, R.id.tv_seek_hint, "field 'textSeekHint'", TextView.class);

		// The local view variable is reused for the scan icon, which is bound only for its click.
		view = Utils.findRequiredView(source, R.id.iv_scan, "method 'doClick'");

		scanView = view;
		// The scan click goes to RecommendNewClickListener3, which also receives the binding and
		// the target.
		scanView.setOnClickListener(new RecommendNewClickListener3(this, target));
	}

	@Override
	public void unbind() {
		RecommendNewActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Nulling target first makes a repeated unbind throw.
		this.target = null;

		target.editBookName = null;
		target.editBookIsbn = null;
		target.textBookLanguage = null;
		target.editBookPublisher = null;
		target.editBookWriter = null;
		target.editReason = null;
		target.textSeekHint = null;

		// Listeners are removed before the view references are dropped, so neither view can call
		// into the activity afterwards.
		languageView.setOnClickListener(null);
		languageView = null;

		scanView.setOnClickListener(null);
		scanView = null;
	}
}
