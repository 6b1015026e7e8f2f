/*
 * Binds PromotionActivity's title, two input fields and the text_state view from the layout, and
 * attaches a PromotionClickListener2 to text_state. unbind nulls those fields, removes the
 * listener, and throws IllegalStateException if called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class PromotionActivity_ViewBinding implements Unbinder {
	private PromotionActivity target;

	private View viewTextState;

	public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
		this.target = target;

		View view;
		target.promotionTitle = Utils.findRequiredViewAsType(source, R.id.promotion_title, "field 'promotionTitle'", TitleWidget.class);
		target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
		target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
		// text_state is both a field and a click target, so it is found once as a plain View and
		// then cast, instead of being looked up twice.
		view = Utils.findRequiredView(source, R.id.text_state, "field 'textState' and method 'onClick'");
		target.textState = Utils.castView(view, R.id.text_state, "field 'textState'", TextView.class);
		viewTextState = view;
		// Kept in viewTextState so unbind can detach this listener.
		view.setOnClickListener(new PromotionClickListener2(this, target));
	}

	@Override
	public void unbind() {
		PromotionActivity target = this.target;
		// target is null only after an earlier unbind, so this guards against a double call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.promotionTitle = null;
		target.editUserName = null;
		target.editPhoneNumber = null;
		target.textState = null;

		viewTextState.setOnClickListener(null);
		viewTextState = null;
	}
}
