/*
 * Connects DiscoverActivity's layout to its fields and its back button. The constructor looks up
 * three required views plus the back layout. unbind clears them all and detaches the click
 * listener, so the views are released from the activity.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class DiscoverActivity_ViewBinding implements Unbinder {
  private DiscoverActivity target;

  private View layoutBackView;

  public DiscoverActivity_ViewBinding(DiscoverActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the error message names
    // the field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", ViewPager.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'textNumber'", TextView.class);
    target.tvBigNumber = Utils.findRequiredViewAsType(source, R.id.tv_big_number, "field 'tvBigNumber'", TextView.class);
    layoutBackView = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    // The back click is sent through DiscoverClickListener, which also holds this binding.
    layoutBackView.setOnClickListener(new DiscoverClickListener(this, target));
  }

  @Override
  public void unbind() {
    DiscoverActivity target = this.target;
    // target is cleared before the fields are, so only the first unbind succeeds and any later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.textNumber = null;
    target.tvBigNumber = null;

    // Removing the listener stops the view from holding the listener, which references the
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
