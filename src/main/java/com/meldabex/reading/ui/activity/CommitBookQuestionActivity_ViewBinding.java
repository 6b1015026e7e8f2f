/*
 * Binds CommitBookQuestionActivity's title widget, question title text and detail input to the
 * layout, and sets all three back to null on unbind.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class CommitBookQuestionActivity_ViewBinding implements Unbinder {
	private CommitBookQuestionActivity target;

	public CommitBookQuestionActivity_ViewBinding(CommitBookQuestionActivity target, View source) {
		this.target = target;

		// Each lookup fails if the layout lacks that view, with the quoted field name in its
		// message.
		target.commitTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'commitTitle'", TitleWidget.class);
		target.questionTitle = Utils.findRequiredViewAsType(source, R.id.text_question_title, "field 'questionTitle'", TextView.class);
		target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_new_question, "field 'etQuestionContent'", EditText.class);
	}

	@Override
	public void unbind() {
		CommitBookQuestionActivity target = this.target;
		// Throws if unbind runs again after the target has been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.commitTitle = null;
		target.questionTitle = null;
		target.etQuestionContent = null;
	}
}
