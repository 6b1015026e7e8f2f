/*
 * Wires the two header controls of BankCardListActivity: the constructor looks up each required
 * view in source, keeps it, and attaches a click listener built with this binding and the
 * activity. unbind reverses this and may run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class BankCardListActivity_ViewBinding implements Unbinder {
  private BankCardListActivity target;

  private View layoutBackView;
  private View textRightView;

  public BankCardListActivity_ViewBinding(BankCardListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    layoutBackView = view;
    view.setOnClickListener(new BankCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_right, "method 'onClick'");
    textRightView = view;
    view.setOnClickListener(new BankCardListClickListener(this, target));
  }

  @Override
  public void unbind() {
    BankCardListActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
  }
}
