/*
 * Binds CommitBankCardActivity's two text views and attaches a click listener to the commit
 * button, which has no field of its own in the activity.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class CommitBankCardActivity_ViewBinding implements Unbinder {
	private CommitBankCardActivity target;

	/**
	 * The commit button is held only here, so unbind can remove its listener.
	 */
	private View commitCardView;

	public CommitBankCardActivity_ViewBinding(CommitBankCardActivity target, View source) {
		this.target = target;

		target.bankUserName = Utils.findRequiredViewAsType(source, R.id.bank_user_name, "field 'bankUserName'", TextView.class);
		target.bankCardNumber = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'bankCardNumber'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.commit_card, "method 'onClick'");
		commitCardView = view;
		view.setOnClickListener(new CommitBankCardClickListener(this, target));
	}

	@Override
	public void unbind() {
		CommitBankCardActivity target = this.target;
		// A second unbind throws, because the first call clears target before anything else.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.bankUserName = null;
		target.bankCardNumber = null;
		commitCardView.setOnClickListener(null);
		commitCardView = null;
	}
}
