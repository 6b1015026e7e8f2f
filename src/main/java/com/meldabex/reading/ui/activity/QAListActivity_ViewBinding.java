/*
 * Binds QAListActivity's title text and two clickable views from the inflated layout, then undoes
 * that binding on unbind. The constructor looks up each required view, stores the title in the
 * activity, and keeps the back and right views so unbind can detach their listeners.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class QAListActivity_ViewBinding implements Unbinder {
  private QAListActivity target;

  private View layoutBackView;

  private View ivRightView;

  public QAListActivity_ViewBinding(final QAListActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // The back view and the right icon each get their own listener object, both built with this
    // binding and the activity.
    view.setOnClickListener(new QAListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new QAListClickListener2(this, target));
  }

  @Override
  public void unbind() {
    QAListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
