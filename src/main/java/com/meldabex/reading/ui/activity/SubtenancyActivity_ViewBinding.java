package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

/**
 * Binds two layouts and the lend entry with their listeners; all route to SubtenancyActivity.onClick.
 */
public class SubtenancyActivity_ViewBinding implements Unbinder {
  private SubtenancyActivity target;

  private View layoutHaveView;

  private View layoutBorrowView;

  private View borrowToView;

  public SubtenancyActivity_ViewBinding(final SubtenancyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_have, "method 'onClick'");
    layoutHaveView = view;
    view.setOnClickListener(new SubtenancyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_borrow, "method 'onClick'");
    layoutBorrowView = view;
    view.setOnClickListener(new SubtenancyClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.text_borrow_to, "method 'onClick'");
    borrowToView = view;
    view.setOnClickListener(new SubtenancyClickListener2(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are cleared before the views are released, so no view keeps a reference to the
    // activity.
    layoutHaveView.setOnClickListener(null);
    layoutHaveView = null;
    layoutBorrowView.setOnClickListener(null);
    layoutBorrowView = null;
    borrowToView.setOnClickListener(null);
    borrowToView = null;
  }
}
