/*
 * Connects CommentActivity's comment box, title and five star buttons to the layout, and routes
 * star taps to listener objects that hold both this binding and the activity. The star views are
 * also kept in binding fields, so unbind can detach their click listeners after clearing the
 * activity's references.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class CommentActivity_ViewBinding implements Unbinder {
	private CommentActivity target;

	/**
	 * Kept separately from the activity's fields because unbind nulls those before it detaches the
	 * listeners.
	 */
	private View viewOne;
	private View viewTwo;
	private View viewThree;
	private View viewFour;
	private View viewFive;

	public CommentActivity_ViewBinding(CommentActivity target, View source) {
		this.target = target;

		target.editText = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'editText'", EditText.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title_comment, "field 'title'", TitleWidget.class);
		// The local variable shadows the field of the same name; the found view is cast to
		// ImageButton and then copied into the field.
		View viewOne;
		// findRequiredView fails here if the layout lacks the view, and its message names the
		// field and method.
		viewOne = Utils.findRequiredView(source, R.id.one, "field 'ivOne' and method 'onClick'");
		target.ivOne = Utils.castView(viewOne, R.id.one, "field 'ivOne'", ImageButton.class);
		this.viewOne = viewOne;
		viewOne.setOnClickListener(new CommentClickListener2(this, target));
		View viewTwo;
		viewTwo = Utils.findRequiredView(source, R.id.two, "field 'ivTwo' and method 'onClick'");
		target.ivTwo = Utils.castView(viewTwo, R.id.two, "field 'ivTwo'", ImageButton.class);
		this.viewTwo = viewTwo;
		viewTwo.setOnClickListener(new CommentClickListener3(this, target));
		View viewThree;
		viewThree = Utils.findRequiredView(source, R.id.three, "field 'ivThree' and method 'onClick'");
		target.ivThree = Utils.castView(viewThree, R.id.three, "field 'ivThree'", ImageButton.class);
		this.viewThree = viewThree;
		viewThree.setOnClickListener(new CommentClickListener5(this, target));
		View viewFour;
		viewFour = Utils.findRequiredView(source, R.id.four, "field 'ivFour' and method 'onClick'");
		target.ivFour = Utils.castView(viewFour, R.id.four, "field 'ivFour'", ImageButton.class);
		this.viewFour = viewFour;
		viewFour.setOnClickListener(new CommentClickListener5(this, target));
		View viewFive;
		viewFive = Utils.findRequiredView(source, R.id.five, "field 'ivFive' and method 'onClick'");
		target.ivFive = Utils.castView(viewFive, R.id.five, "field 'ivFive'", ImageButton.class);
		this.viewFive = viewFive;
		viewFive.setOnClickListener(new CommentClickListener6(this, target));
	}

	@Override
	public void unbind() {
		CommentActivity target = this.target;
		// Throws on a second call, since the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.editText = null;
		target.title = null;
		target.ivOne = null;
		target.ivTwo = null;
		target.ivThree = null;
		target.ivFour = null;
		target.ivFive = null;

		// Each star view loses its click listener, so it no longer reaches the activity through
		// the binding.
		viewOne.setOnClickListener(null);
		viewOne = null;
		viewTwo.setOnClickListener(null);
		viewTwo = null;
		viewThree.setOnClickListener(null);
		viewThree = null;
		viewFour.setOnClickListener(null);
		viewFour = null;
		viewFive.setOnClickListener(null);
		viewFive = null;
	}
}
