/*
 * Binds CommitNewPhoneActivity's number input and commit text to the layout, and routes taps on
 * the commit text to a click listener holding both this binding and the activity.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class CommitNewPhoneActivity_ViewBinding implements Unbinder {
	private CommitNewPhoneActivity target;

	/**
	 * Kept here because unbind clears the activity's textCommit before detaching this view's
	 * listener.
	 */
	private View textCommitView;

	public CommitNewPhoneActivity_ViewBinding(CommitNewPhoneActivity target, View source) {
		this.target = target;

		target.currentProvince = Utils.findRequiredViewAsType(source, R.id.edit_new_phone, "field 'currentProvince'", EditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
		target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
		textCommitView = view;
		view.setOnClickListener(new CommitNewPhoneClickListener(this, target));
	}

	@Override
	public void unbind() {
		CommitNewPhoneActivity target = this.target;
		// Throws on a repeated unbind, since target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.currentProvince = null;
		target.textCommit = null;
		textCommitView.setOnClickListener(null);
		textCommitView = null;
	}
}
