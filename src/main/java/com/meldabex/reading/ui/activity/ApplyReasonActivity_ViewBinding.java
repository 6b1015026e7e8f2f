/*
 * Binds the title, date text and reason field of ApplyReasonActivity, and attaches listeners to
 * the time-choice layout and the commit button, which have no activity fields of their own. Those
 * two views are kept here only so unbind can remove their listeners. unbind also nulls the three
 * fields and throws IllegalStateException if it is called twice.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class ApplyReasonActivity_ViewBinding implements Unbinder {
  private ApplyReasonActivity target;

  private View chooseTimeView;

  private View commitView;

  public ApplyReasonActivity_ViewBinding(ApplyReasonActivity target, View source) {
    this.target = target;

    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.editTextReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editTextReason'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_choose_time, "method 'OnClick'");
    chooseTimeView = view;
    // The two clickable views get different listener classes, ApplyReasonClickListener and
    // ApplyReasonClickListener2, each given this binding and the activity.
    view.setOnClickListener(new ApplyReasonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.commit_apply_room, "method 'OnClick'");
    commitView = view;
    view.setOnClickListener(new ApplyReasonClickListener2(this, target));
  }

  @Override
  public void unbind() {
    ApplyReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWidget = null;
    target.textDate = null;
    target.editTextReason = null;

    chooseTimeView.setOnClickListener(null);
    chooseTimeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
